/*
 * Composable body that shows the localized coupon-use label as text.
 */
package coupon.ui;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kr.landebex.solroro.R;

public final class CouponUseContent implements Function2 {
    public static final CouponUseContent instance = new CouponUseContent();

    @Override
    public final Object invoke(Object composer, Object currentCompoundKeyHash) {
        Composer composer2 = (Composer) composer;
        // When the low two bits of the second argument equal 2 and the composer allows skipping,
        // the previous output is kept and the group is skipped. For example, 2 skips, while 0 or 1
        // render.
        if((((Number) currentCompoundKeyHash).intValue() & 3) == 2 && composer2.getSkipping()){
            composer2.skipToGroupEnd();
        } else {
            String resource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.punch_couponlist_coupon_use, composer2, 0);
            app.ui.compose5.TextBridge.text(resource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
