package app.certificate;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one composable lambda, built once at class load and shared by every caller.
 */
public abstract class ScreenStatics {
    public static final ComposableLambdaImpl closeButton;

    static {
        CloseButtonContent closeButtonContent = CloseButtonContent.INSTANCE;
        closeButton = new ComposableLambdaImpl(374177905, false, closeButtonContent);
    }
}
