/*
 * Holds one shared ComposableLambda wrapping EmptyStateContent.popupContent, created when the
 * class is initialized.
 */
package app.flow2;

import app.compose.util.ComposableLambda;

public abstract class ScreenLambdas {
    public static final ComposableLambda lambda;

    static {
        EmptyStateContent emptyStateContent = EmptyStateContent.popupContent;
        lambda = new ComposableLambda(1154599071, emptyStateContent, false);
    }
}
