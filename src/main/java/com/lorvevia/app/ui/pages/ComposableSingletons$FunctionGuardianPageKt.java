/*
 * Holds one two-argument composable lambda for the function guardian page, wrapping
 * FunctionGuardianPageLambda.INSTANCE once at class load. Its getter returns that same stored
 * field to every caller.
 */
package com.lorvevia.app.ui.pages;

import lambdas.FunctionGuardianPageLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FunctionGuardianPageKt {
    public static final ComposableSingletons$FunctionGuardianPageKt INSTANCE = new ComposableSingletons$FunctionGuardianPageKt();

    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(391633988, false, FunctionGuardianPageLambda.INSTANCE);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }
}
