package app.ui3;

import app.compose.util.ComposableLambda;

// Cached composable lambda wrapping SelectOrderContent.
public abstract class SelectOrderComposables {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final ComposableLambda selectOrderLambda =
            new ComposableLambda(-241683572, SelectOrderContent.INSTANCE, false);
}
