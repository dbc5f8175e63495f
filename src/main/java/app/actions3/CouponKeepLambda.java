/*
 * Stateless composable body that shows the promotion_coupon_keep string as text. It skips instead
 * when the low two bits of the changed flags are 2 and the composer can skip.
 */
package app.actions3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;

public final class CouponKeepLambda implements Function2 {
    /**
     * The class holds no state, so this single INSTANCE can be reused wherever the body is needed.
     */
    public static final CouponKeepLambda INSTANCE = new CouponKeepLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.promotion_coupon_keep, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
