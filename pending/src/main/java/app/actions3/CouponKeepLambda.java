package app.actions3;

import app.community.ui4.CommunityScreensKt;
import app.ui.compose5.SolroroText;
import compose.runtime.internal.Composer;
import core.Unit;
import functions.SuspendFunction2;
import kr.landebex.solroro.R;

/**
 * Stateless body showing the coupon keep string, so one shared INSTANCE serves every use.
 */
public final class CouponKeepLambda implements SuspendFunction2 {
    public static final CouponKeepLambda INSTANCE = new CouponKeepLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the change bits read 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            SolroroText.showText(CommunityScreensKt.stringResource(R.string.promotion_coupon_keep, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
