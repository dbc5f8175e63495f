/*
 * Builds, once at class load, the ComposableLambda that wraps CouponBoxContent for callers to
 * share.
 */
package app.coupon3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CouponBoxHolder {
    public static final ComposableLambda couponBoxLambda;

    static {
        CouponBoxContent couponBoxContent = CouponBoxContent.INSTANCE;
        // The fixed key names this lambda's group; false creates it untracked, as CouponBoxContent
        // captures no values.
        couponBoxLambda = ComposableLambdaKt.composableLambdaInstance(-1907128453, false, couponBoxContent);
    }
}
