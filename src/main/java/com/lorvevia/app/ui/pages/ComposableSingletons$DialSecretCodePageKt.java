/*
 * Holds ten two-argument composable lambdas for the dial secret code page. Each static field wraps
 * the INSTANCE of the DialSecretCodeLambda class with the same number under its own integer key,
 * and is built once when the class initializes. The getter with the same number returns that
 * field. The fields are public and not final, so a getter returns whatever was last stored in its
 * field, which is not necessarily the wrapper made at load.
 */
package com.lorvevia.app.ui.pages;

import lambdas.DialSecretCodeLambda1;
import lambdas.DialSecretCodeLambda10;
import lambdas.DialSecretCodeLambda2;
import lambdas.DialSecretCodeLambda3;
import lambdas.DialSecretCodeLambda4;
import lambdas.DialSecretCodeLambda5;
import lambdas.DialSecretCodeLambda6;
import lambdas.DialSecretCodeLambda7;
import lambdas.DialSecretCodeLambda8;
import lambdas.DialSecretCodeLambda9;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import functions.Function2;

public final class ComposableSingletons$DialSecretCodePageKt {
    public static final ComposableSingletons$DialSecretCodePageKt INSTANCE = new ComposableSingletons$DialSecretCodePageKt();

    /**
     * All ten keys differ, and the number in each field name matches the number of the class it
     * wraps; for example, lambda_6 wraps DialSecretCodeLambda6.INSTANCE under key -2041851430.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1570006860, false, DialSecretCodeLambda1.INSTANCE);

    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(308723284, false, DialSecretCodeLambda2.INSTANCE);

    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(1318942653, false, DialSecretCodeLambda3.INSTANCE);

    public static Function2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(1630333724, false, DialSecretCodeLambda4.INSTANCE);

    public static Function2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(1941724795, false, DialSecretCodeLambda5.INSTANCE);

    public static Function2 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-2041851430, false, DialSecretCodeLambda6.INSTANCE);

    public static Function2 lambda_7 = ComposableLambdaKt.composableLambdaInstance(-1730460359, false, DialSecretCodeLambda7.INSTANCE);

    public static Function2 lambda_8 = ComposableLambdaKt.composableLambdaInstance(-1419069288, false, DialSecretCodeLambda8.INSTANCE);

    public static Function2 lambda_9 = ComposableLambdaKt.composableLambdaInstance(-1107678217, false, DialSecretCodeLambda9.INSTANCE);

    public static Function2 lambda_10 = ComposableLambdaKt.composableLambdaInstance(-796287146, false, DialSecretCodeLambda10.INSTANCE);

    /**
     * Getters and fields pair by number, so getLambda_4$app_release reads lambda_4, and all ten
     * getters return Function2 to match the field type.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function2 getLambda_9$app_release() {
        return lambda_9;
    }

    /**
     * The last getter reads lambda_10, the wrapper around DialSecretCodeLambda10.INSTANCE.
     */
    public final Function2 getLambda_10$app_release() {
        return lambda_10;
    }
}
