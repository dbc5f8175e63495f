package app.exchange.pricing;

import app.compose.util.ComposableLambda;

/**
 * Memoised composable lambdas used by the pricing screen.
 */
public abstract class PricingContentHolder {

    /**
     * Built once at class load and shared by every use of the pricing screen.
     */
    public static final ComposableLambda firstContent = new ComposableLambda(121452, ScreenContent.TITLE, false);
    public static final ComposableLambda secondContent = new ComposableLambda(2021691602, ScreenContent.EMPTY_STATE, false);
}
