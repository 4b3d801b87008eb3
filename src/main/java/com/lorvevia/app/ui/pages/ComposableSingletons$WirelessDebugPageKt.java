/*
 * Holds seven composable lambdas for the wireless debug page, each wrapped once when the class
 * initializes and read back by the getter with the same number. Slots 1, 2 and 6 take two
 * arguments and slots 3, 4, 5 and 7 take three, and each getter's return type matches its field.
 * The wrapped functions come from the page's own classes for slots 1 and 5, from
 * HealthReportLambdas for slots 2 and 6, and from SharedStatusLambdas for slots 3, 4 and 7.
 */
package com.lorvevia.app.ui.pages;

import lambdas.HealthReportLambdas;
import lambdas.SharedStatusLambdas;
import lambdas.WirelessDebugLambda1;
import lambdas.WirelessDebugLambda5;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import functions.Function2;
import functions.Function3;

public final class ComposableSingletons$WirelessDebugPageKt {
    public static final ComposableSingletons$WirelessDebugPageKt INSTANCE = new ComposableSingletons$WirelessDebugPageKt();

    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(955727672, false, WirelessDebugLambda1.INSTANCE);

    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-2051168487, false, HealthReportLambdas.WIRELESS_LAMBDA_2);

    public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1395159421, false, SharedStatusLambdas.WIRELESS_LAMBDA_3);

    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(482569642, false, SharedStatusLambdas.WIRELESS_LAMBDA_4);

    /**
     * lambda_5 is the only three-argument slot here whose function comes from a page-specific
     * class rather than from SharedStatusLambdas.
     */
    public static Function3 lambda_5 = ComposableLambdaKt.composableLambdaInstance(1031440934, false, WirelessDebugLambda5.INSTANCE);

    public static Function2 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-421483127, false, HealthReportLambdas.WIRELESS_LAMBDA_6);

    public static Function3 lambda_7 = ComposableLambdaKt.composableLambdaInstance(-1390734388, false, SharedStatusLambdas.WIRELESS_LAMBDA_7);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$app_release() {
        return lambda_7;
    }
}
