/*
 * Holds the coupon-use label as a composable lambda created once, untracked, from the
 * CouponUseContent singleton.
 */
package coupon.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CouponUseComposables {
    public static final ComposableLambda couponUseContent;

    static {
        couponUseContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1127047298, false, CouponUseContent.instance);
    }
}
