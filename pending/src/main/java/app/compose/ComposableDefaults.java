package app.compose;

import app.compose.util.ComposableLambda;

public abstract class ComposableDefaults {
    /**
     * Created once at class load and shared by every use of these defaults.
     */
    public static final ComposableLambda defaultOptions =
            new ComposableLambda(-550457151, PassOpenBadgeContent.INSTANCE, false);
}
