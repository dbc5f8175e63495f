/*
 * Wraps the two GuideComposable instances as Compose lambdas with fixed keys and tracking turned
 * off. guideLambda draws the permission guide text, while permissionLambda wraps the variant that
 * draws nothing.
 */
package app.permission;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class GuideComposables {
    static {
        GuideComposable guideContent = GuideComposable.guideContent;
        guideLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(124715572, false, guideContent);
        GuideComposable passthroughContent = GuideComposable.passthroughContent;
        permissionLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-729823886, false, passthroughContent);
    }

    public static final ComposableLambda guideLambda;
    public static final ComposableLambda permissionLambda;
}
