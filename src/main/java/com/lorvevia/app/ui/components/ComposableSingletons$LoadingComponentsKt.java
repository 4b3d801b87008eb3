/*
 * Keeps one composable lambda, built once at class load from a stateless block object, and returns
 * that same object from its getter so callers never allocate a new wrapper.
 */
package com.lorvevia.app.ui.components;

import componentlambdas.LoadingComponentsLambda1;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import g1.f_2;

public final class ComposableSingletons$LoadingComponentsKt {
    public static final ComposableSingletons$LoadingComponentsKt INSTANCE = new ComposableSingletons$LoadingComponentsKt();

    public static f_2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1799040263, false, LoadingComponentsLambda1.INSTANCE);

    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }
}
