/*
 * Holds one shared ComposableLambda wrapping EmptyStateContent.emptyContent, created when the
 * class is initialized.
 */
package app.flow2;

import app.compose.util.ComposableLambda;

public abstract class SheetLambdas {
    public static final ComposableLambda lambda;

    static {
        EmptyStateContent emptyStateContent = EmptyStateContent.emptyContent;
        lambda = new ComposableLambda(-1641243608, emptyStateContent, false);
    }
}
