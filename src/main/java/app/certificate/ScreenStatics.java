/*
 * Holds one shared close-button composable lambda. It is created once in the static initializer
 * with a fixed key, so every use refers to the same instance.
 */
package app.certificate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenStatics {
    public static final ComposableLambda closeButton;

    static {
        CloseButtonContent closeButtonContent = CloseButtonContent.INSTANCE;
        closeButton = ComposableLambdaKt.composableLambdaInstance(374177905, false, closeButtonContent.getInstance());
    }
}
