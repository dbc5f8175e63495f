/*
 * Holds one shared composable that wraps MakeCommunityTitleLambda.INSTANCE, created once during
 * class initialisation.
 */
package app.ui.action;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        MakeCommunityTitleLambda makeCommunityTitleLambda = MakeCommunityTitleLambda.INSTANCE;
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-284925084, false, makeCommunityTitleLambda);
    }
}
