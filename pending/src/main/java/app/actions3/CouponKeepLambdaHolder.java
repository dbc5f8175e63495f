package app.actions3;

import app.compose.util.ComposableLambda;

public abstract class CouponKeepLambdaHolder {
    /**
     * Wraps the shared INSTANCE once, so every caller gets the same lambda object.
     */
    public static final ComposableLambda lambda = new ComposableLambda(-1901784288, CouponKeepLambda.INSTANCE, false);
}
