/*
 * Builds one shared ComposableLambda around AnimatedContentBody.INSTANCE once, when the class is
 * first initialized.
 */
package app.ad.banner;

import app.compose.util.ComposableLambda;

public abstract class AnimationSingletons {
    public static final ComposableLambda lambda;

    static {
        AnimatedContentBody body = AnimatedContentBody.INSTANCE;
        lambda = new ComposableLambda(-713693858, body, false);
    }
}
