/*
 * Holds one composable-lambda wrapper for each MainActivity lambda object; all eight are built
 * once, when the class loads, and are read back through the getters.
 */
package com.lorvevia.app;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import main.MainActivityLambda1;
import main.MainActivityLambda2;
import main.MainActivityLambda3;
import main.MainActivityLambda6;
import main.MainActivityLambda7;
import main.MainActivityLambdas4And5;

public final class ComposableSingletons$MainActivityKt {
  public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();

  /**
   * Each wrapper pairs a fixed integer key with its lambda object and passes false as the tracked
   * argument, so the instance is made once here and is not re-created during composition.
   */
  public static g1.e_2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(169408678, false, MainActivityLambda1.INSTANCE);

  public static g1.e_2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-2093131375, false, MainActivityLambda2.INSTANCE);

  public static g1.e_2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-789119698, false, MainActivityLambda3.INSTANCE);

  /**
   * Slots 4 and 5 share one holder class and take two different fields of
   * MainActivityLambdas4And5.
   */
  public static g1.e_2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1109003705, false, MainActivityLambdas4And5.LAMBDA_4);

  public static g1.e_2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-1302709506, false, MainActivityLambdas4And5.LAMBDA_5);

  public static g1.e_2 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-1605166928, false, MainActivityLambda6.INSTANCE);

  public static g1.e_2 lambda_7 = ComposableLambdaKt.composableLambdaInstance(-1016260007, false, MainActivityLambda7.INSTANCE);

  /**
   * Slot 8 is the only one whose declared type differs from the other seven.
   */
  public static g1.f_2 lambda_8 = ComposableLambdaKt.composableLambdaInstance(926514332, false, MainActivityLambda8.INSTANCE);

  /**
   * Each getter reads its static field at the moment it is called.
   */
  public final g1.e_2 getLambda_1$app_release() {
    return lambda_1;
  }

  public final g1.e_2 getLambda_2$app_release() {
    return lambda_2;
  }

  public final g1.e_2 getLambda_3$app_release() {
    return lambda_3;
  }

  public final g1.e_2 getLambda_4$app_release() {
    return lambda_4;
  }

  public final g1.e_2 getLambda_5$app_release() {
    return lambda_5;
  }

  public final g1.e_2 getLambda_6$app_release() {
    return lambda_6;
  }

  public final g1.e_2 getLambda_7$app_release() {
    return lambda_7;
  }

  public final g1.f_2 getLambda_8$app_release() {
    return lambda_8;
  }
}
