/*
 * Wraps two block constants from SharedScopedDialogLambdas as composable lambdas, once at class
 * load, so every getter call hands back the same wrapper object.
 */
package com.lorvevia.app.ui;

import uilambdas.SharedScopedDialogLambdas;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import g1.f_2;

public final class ComposableSingletons$BatteryWizardDialogKt {
    public static final ComposableSingletons$BatteryWizardDialogKt INSTANCE = new ComposableSingletons$BatteryWizardDialogKt();

    /**
     * Only the wrapper belongs to this class; the inner block is a constant owned by
     * SharedScopedDialogLambdas.
     */
    public static f_2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1819920336, false, SharedScopedDialogLambdas.BATTERY_WIZARD_1);

    public static f_2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-346609383, false, SharedScopedDialogLambdas.BATTERY_WIZARD_2);

    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final f_2 getLambda_2$app_release() {
        return lambda_2;
    }
}
