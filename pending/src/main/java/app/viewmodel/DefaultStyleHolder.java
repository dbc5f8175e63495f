/*
 * Holds one shared ComposableLambda, built once at class load, that wraps
 * AnimatedTextContent.INSTANCE.
 */
package app.viewmodel;

import app.compose.util.ComposableLambda;

public abstract class DefaultStyleHolder {
    public static final ComposableLambda defaultStyle = new ComposableLambda(-1406193817, AnimatedTextContent.INSTANCE, false);
}
