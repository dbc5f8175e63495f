/*
 * Exposes a single ComposableLambda, contentStyle, which wraps the shared NavGraphContent instance
 * and is created once at class load.
 */
package app.navigation4;

import app.compose.util.ComposableLambda;

public abstract class NavContent {

    public static final ComposableLambda contentStyle;

    static {
        NavGraphContent graphContent = NavGraphContent.instance;
        contentStyle = new ComposableLambda(-1640972850, graphContent, false);
    }
}
