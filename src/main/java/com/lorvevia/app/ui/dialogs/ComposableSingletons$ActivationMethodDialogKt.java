/*
 * Keeps one composable lambda, built once at class load from a stateless block object and stored
 * under the plain Kotlin Function2 type, so callers invoke it with two arguments.
 */
package com.lorvevia.app.ui.dialogs;

import dialoglambdas.ActivationMethodDialogLambda1;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ActivationMethodDialogKt {
    public static final ComposableSingletons$ActivationMethodDialogKt INSTANCE = new ComposableSingletons$ActivationMethodDialogKt();

    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-829062062, false, ActivationMethodDialogLambda1.INSTANCE);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }
}
