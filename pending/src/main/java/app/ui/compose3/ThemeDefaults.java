package app.ui.compose3;

import app.compose.util.ComposableLambda;

/**
 * Holds one shared ComposableLambda, so every use gets the same instance.
 */
public abstract class ThemeDefaults {
    public static final ComposableLambda DEFAULT_STYLE = new ComposableLambda(1808640018, DefaultStyleContent.INSTANCE, false);
}
