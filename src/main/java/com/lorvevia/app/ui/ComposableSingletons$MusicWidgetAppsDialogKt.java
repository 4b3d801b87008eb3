/*
 * Keeps two composable lambdas built once at class load, one wrapping a shared block from
 * SharedDialogLambdas and one wrapping its own block object, and returns them unchanged from the
 * getters.
 */
package com.lorvevia.app.ui;

import uilambdas.MusicWidgetAppsLambda2;
import uilambdas.SharedDialogLambdas;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import g1.e_2;

public final class ComposableSingletons$MusicWidgetAppsDialogKt {
    public static final ComposableSingletons$MusicWidgetAppsDialogKt INSTANCE = new ComposableSingletons$MusicWidgetAppsDialogKt();

    /**
     * The inner block is a constant owned by SharedDialogLambdas; this class owns only the wrapper
     * around it.
     */
    public static e_2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(884158800, false, SharedDialogLambdas.MUSIC_WIDGET_APPS_1);

    public static e_2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(489754961, false, MusicWidgetAppsLambda2.INSTANCE);

    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }
}
