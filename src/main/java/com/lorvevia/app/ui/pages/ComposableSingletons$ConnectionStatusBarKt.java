/*
 * Holds the single three-argument composable lambda for the connection status bar, built once from
 * SharedStatusLambdas.CONNECTION_LAMBDA_1 when the class loads and returned unchanged by its
 * getter.
 */
package com.lorvevia.app.ui.pages;

import lambdas.SharedStatusLambdas;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ConnectionStatusBarKt {
    public static final ComposableSingletons$ConnectionStatusBarKt INSTANCE = new ComposableSingletons$ConnectionStatusBarKt();

    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1132486604, false, SharedStatusLambdas.CONNECTION_LAMBDA_1);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
