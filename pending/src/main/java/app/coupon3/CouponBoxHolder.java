package app.coupon3;

import app.compose.util.b_2;

public abstract class CouponBoxHolder {
    public static final b_2 couponBoxLambda;

    static {
        CouponBoxContent couponBoxContent = CouponBoxContent.INSTANCE;
        // Built once, when the class loads, and reused by every caller.
        couponBoxLambda = new b_2(-1907128453, couponBoxContent, false);
    }
}
