/*
 * Builds two b_2 values once, during static initialisation, each wrapping a shared content
 * singleton with a fixed integer key; every reader gets the same two objects.
 */
package app.feature.screens;

import app.compose.util.b_2;

public abstract class ComposableSingletons {
    public static final b_2 bodyLambda;
    public static final b_2 titleBarLambda;

    static {
        final TitleBarContent titleBarContent = TitleBarContent.instance;
        titleBarLambda = new b_2(-242164050, titleBarContent, false);
        LoadingIndicatorContent loadingIndicatorContent = LoadingIndicatorContent.INSTANCE;
        bodyLambda = new b_2(560258224, loadingIndicatorContent, false);
    }
}
