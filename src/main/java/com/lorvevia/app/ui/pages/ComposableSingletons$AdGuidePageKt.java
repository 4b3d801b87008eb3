/*
 * Holds a single composable lambda for the ad guide page, wrapping AdGuidePageLambda once at class
 * load so that every caller of the getter reuses the same instance.
 */
package com.lorvevia.app.ui.pages;

import lambdas.AdGuidePageLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AdGuidePageKt {
    public static final ComposableSingletons$AdGuidePageKt INSTANCE = new ComposableSingletons$AdGuidePageKt();

    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1002995384, false, AdGuidePageLambda.INSTANCE);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }
}
