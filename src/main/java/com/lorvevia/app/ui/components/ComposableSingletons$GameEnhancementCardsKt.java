/*
 * Keeps one composable lambda, built once at class load from a stateless block object, and returns
 * that same object from its getter so callers never allocate a new wrapper.
 */
package com.lorvevia.app.ui.components;

import componentlambdas.GameEnhancementCardsLambda1;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import g1.e_2;

public final class ComposableSingletons$GameEnhancementCardsKt {
    public static final ComposableSingletons$GameEnhancementCardsKt INSTANCE = new ComposableSingletons$GameEnhancementCardsKt();

    public static e_2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(698095343, false, GameEnhancementCardsLambda1.INSTANCE);

    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }
}
