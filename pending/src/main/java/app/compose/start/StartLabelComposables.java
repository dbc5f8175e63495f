/*
 * Holds one composable lambda, built once at class load, around StartLabelContent.INSTANCE.
 */
package app.compose.start;

import lambdas.ComposableBlock;

public abstract class StartLabelComposables {
    public static final ComposableBlock startLabelLambda = new ComposableBlock(-592943360, StartLabelContent.INSTANCE, false);
}
