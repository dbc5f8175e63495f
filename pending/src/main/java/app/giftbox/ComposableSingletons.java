/*
 * Builds, once at class initialization, composable lambda wrappers for the no-gift placeholder and
 * both ScreenLambda variants, and publishes the placeholder wrapper as lambda1.
 */
package app.giftbox;

import composable.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    /**
     * Static and final, so every caller reuses this one wrapper instance.
     */
    public static final ComposableLambdaImpl lambda1;

    static {
        NoGiftPlaceholder noGiftPlaceholder = NoGiftPlaceholder.INSTANCE;
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-1681446189, noGiftPlaceholder, false);
        lambda1 = composableLambdaImpl;
        ScreenLambda screenLambda = ScreenLambda.CONTENT_A;
        new ComposableLambdaImpl(-52506857, screenLambda, false);
        ScreenLambda screenLambda2 = ScreenLambda.CONTENT_B;
        new ComposableLambdaImpl(1224651670, screenLambda2, false);
    }
}
