/*
 * Holds one composable lambda, built once at class load, around DiceFaceItem.INSTANCE.
 */
package app.compose.start;

import lambdas.ComposableBlock;

public abstract class OtherComposables {
    public static final ComposableBlock otherLabelLambda = new ComposableBlock(-1493168435, DiceFaceItem.INSTANCE, false);
}
