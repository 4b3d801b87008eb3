/*
 * Holds two two-argument composable lambdas for the notification manager page, built once at class
 * load from NotificationManagerPageLambda1 and NotificationManagerPageLambda2 in that order.
 * getLambda_1$app_release returns the first and getLambda_2$app_release the second, each reading
 * its public static field at call time.
 */
package com.lorvevia.app.ui.pages;

import lambdas.NotificationManagerPageLambda1;
import lambdas.NotificationManagerPageLambda2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import functions.Function2;

public final class ComposableSingletons$NotificationManagerPageKt {
    public static final ComposableSingletons$NotificationManagerPageKt INSTANCE = new ComposableSingletons$NotificationManagerPageKt();

    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1255863848, false, NotificationManagerPageLambda1.INSTANCE);

    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1233394126, false, NotificationManagerPageLambda2.INSTANCE);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }
}
