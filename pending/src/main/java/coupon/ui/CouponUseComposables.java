package coupon.ui;

import app.compose.util.b_2;

public abstract class CouponUseComposables {
    public static final b_2 couponUseContent;

    static {
        // This is built once at class load, so every use shares one instance and one fixed key.
        couponUseContent = new b_2(-1127047298, CouponUseContent.instance, false);
    }
}
