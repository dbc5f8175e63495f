/*
 * Holds one composable lambda that wraps the loading-overlay PreviewLambda.
 */
package app.dialog;

import app.compose.util.ComposableLambda;

public abstract class TextStyleHolder {
    public static final ComposableLambda defaultStyle = new ComposableLambda(83115928, PreviewLambda.LOADING_OVERLAY, false);
}
