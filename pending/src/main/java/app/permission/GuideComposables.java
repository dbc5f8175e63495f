package app.permission;

import app.compose.util.ComposableLambda;

/**
 * Wraps each GuideComposable once. guideLambda gets the text variant, and permissionLambda gets
 * the variant that renders nothing.
 */
public abstract class GuideComposables {
    static {
        GuideComposable guideContent = GuideComposable.guideContent;
        guideLambda = new ComposableLambda(124715572, guideContent, false);
        GuideComposable passthroughContent = GuideComposable.passthroughContent;
        permissionLambda = new ComposableLambda(-729823886, passthroughContent, false);
    }

    public static final ComposableLambda guideLambda;
    public static final ComposableLambda permissionLambda;
}
