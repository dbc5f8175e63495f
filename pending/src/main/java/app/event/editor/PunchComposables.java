/*
 * Builds, once when the class loads, a shared composable lambda that wraps the
 * PunchProgressContent singleton under a fixed key.
 */
package app.event.editor;

import app.compose.util.ComposableLambda;

public abstract class PunchComposables {
    public static final ComposableLambda punchLambda;

    static {
        PunchProgressContent content = PunchProgressContent.INSTANCE;
        punchLambda = new ComposableLambda(1639927235, content, false);
    }
}
