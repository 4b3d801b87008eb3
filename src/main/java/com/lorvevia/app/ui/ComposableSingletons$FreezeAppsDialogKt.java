/*
 * Keeps four composable lambdas built once at class load: one wraps a block from
 * SharedScopedDialogLambdas, one a block from SharedDialogLambdas, and two wrap this dialog's own
 * block objects. Each getter returns its static field unchanged.
 */
package com.lorvevia.app.ui;

import uilambdas.FreezeAppsLambda3;
import uilambdas.FreezeAppsLambda4;
import uilambdas.SharedDialogLambdas;
import uilambdas.SharedScopedDialogLambdas;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import g1.e_2;
import g1.f_2;

public final class ComposableSingletons$FreezeAppsDialogKt {
    public static final ComposableSingletons$FreezeAppsDialogKt INSTANCE = new ComposableSingletons$FreezeAppsDialogKt();

    /**
     * This field and its getter use a different declared type from the other three, so the four
     * getters cannot stand in for one another.
     */
    public static f_2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(413080173, false, SharedScopedDialogLambdas.FREEZE_APPS_1);

    public static e_2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-2142285270, false, SharedDialogLambdas.FREEZE_APPS_2);

    public static e_2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(698356745, false, FreezeAppsLambda3.INSTANCE);

    public static e_2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(2105951472, false, FreezeAppsLambda4.INSTANCE);

    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e_2 getLambda_4$app_release() {
        return lambda_4;
    }
}
