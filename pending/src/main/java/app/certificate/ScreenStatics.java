package app.certificate;

import app.compose.util.ComposableLambda;

/**
 * Holds one composable lambda, built once at class load and shared by every caller.
 */
public abstract class ScreenStatics {
    public static final ComposableLambda closeButton;

    static {
        CloseButtonContent closeButtonContent = CloseButtonContent.INSTANCE;
        closeButton = new ComposableLambda(374177905, closeButtonContent, false);
    }
}
