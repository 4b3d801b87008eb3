/*
 * Holds eleven composable lambdas as shared singletons so UI code reuses one wrapper object
 * instead of building a new one each time. Every field is filled once during class initialization
 * by ComposableLambdaKt.composableLambdaInstance, which takes a fixed integer key, a tracking flag
 * and a stateless block object, and each getter simply returns its field.
 */
package com.lorvevia.app.ui;

import uilambdas.AdvancedPageLambda1;
import uilambdas.AdvancedPageLambda10;
import uilambdas.AdvancedPageLambda11;
import uilambdas.AdvancedPageLambda2;
import uilambdas.AdvancedPageLambda3;
import uilambdas.AdvancedPageLambda4;
import uilambdas.AdvancedPageLambda5;
import uilambdas.AdvancedPageLambda6;
import uilambdas.AdvancedPageLambda7;
import uilambdas.AdvancedPageLambda8;
import uilambdas.AdvancedPageLambda9;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import g1.e_2;

public final class ComposableSingletons$AdvancedPageKt {
    /**
     * Only this instance exposes the getters; the lambdas live in static fields, so every getter
     * reads state shared across the whole process.
     */
    public static final ComposableSingletons$AdvancedPageKt INSTANCE = new ComposableSingletons$AdvancedPageKt();

    /**
     * Built once at class load and then reused; the integer is the key Compose uses for this
     * lambda, and false turns tracking off for it.
     */
    public static e_2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1754054790, false, AdvancedPageLambda1.INSTANCE);

    public static e_2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(1718493206, false, AdvancedPageLambda2.INSTANCE);

    public static e_2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(1373577461, false, AdvancedPageLambda3.INSTANCE);

    public static e_2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(1028661716, false, AdvancedPageLambda4.INSTANCE);

    public static e_2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(645616203, false, AdvancedPageLambda5.INSTANCE);

    public static e_2 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-1393847284, false, AdvancedPageLambda6.INSTANCE);

    public static e_2 lambda_7 = ComposableLambdaKt.composableLambdaInstance(861656525, false, AdvancedPageLambda7.INSTANCE);

    public static e_2 lambda_8 = ComposableLambdaKt.composableLambdaInstance(-1177806962, false, AdvancedPageLambda8.INSTANCE);

    public static e_2 lambda_9 = ComposableLambdaKt.composableLambdaInstance(1077696847, false, AdvancedPageLambda9.INSTANCE);

    public static e_2 lambda_10 = ComposableLambdaKt.composableLambdaInstance(-961766640, false, AdvancedPageLambda10.INSTANCE);

    public static e_2 lambda_11 = ComposableLambdaKt.composableLambdaInstance(683745971, false, AdvancedPageLambda11.INSTANCE);

    /**
     * Returns the static field as it stands; because the fields are public and not final, an
     * assignment elsewhere changes what this and all later calls return.
     */
    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final e_2 getLambda_11$app_release() {
        return lambda_11;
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

    public final e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final e_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final e_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final e_2 getLambda_9$app_release() {
        return lambda_9;
    }
}
