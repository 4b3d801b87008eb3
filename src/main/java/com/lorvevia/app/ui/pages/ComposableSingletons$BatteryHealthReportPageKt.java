/*
 * Keeps four composable lambdas for the battery health report page, each wrapped once when the
 * class loads and handed out by the getter with the same number. Slots 1 to 3 are two-argument
 * functions and slot 4 takes three, and each getter's return type matches its field type.
 */
package com.lorvevia.app.ui.pages;

import lambdas.BatteryHealthReportLambda1;
import lambdas.HealthReportLambdas;
import lambdas.SharedStatusLambdas;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import functions.Function2;
import functions.Function3;

public final class ComposableSingletons$BatteryHealthReportPageKt {
    public static final ComposableSingletons$BatteryHealthReportPageKt INSTANCE = new ComposableSingletons$BatteryHealthReportPageKt();

    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1393526130, false, BatteryHealthReportLambda1.INSTANCE);

    /**
     * lambda_2 and lambda_3 come from HealthReportLambdas, whose fields fill two-argument slots in
     * every holder shown here.
     */
    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(323843347, false, HealthReportLambdas.BATTERY_LAMBDA_2);

    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-672150043, false, HealthReportLambdas.BATTERY_LAMBDA_3);

    /**
     * Like the other SharedStatusLambdas fields in these holders, this one fills a three-argument
     * slot.
     */
    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(-935275273, false, SharedStatusLambdas.BATTERY_LAMBDA_4);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }
}
