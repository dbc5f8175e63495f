package app.quatelin.ui;

import app.compose.util.ComposableLambda;

public abstract class QuateLinTitleLambdas {
    /**
     * Wraps the shared title body once, so every caller reuses this same lambda object.
     */
    public static final ComposableLambda titleLambda = new ComposableLambda(-891767685, QuateLinTitle.instance, false);
}
