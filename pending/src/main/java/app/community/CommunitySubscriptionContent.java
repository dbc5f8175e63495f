package app.community;

import app.ui.compose5.SolroroText;
import app.common.Unit;
import app.community.ui4.CommunityScreensKt;
import app.functions.SuspendFunction2;
import compose.runtime.internal.Composer;
import kr.landebex.solroro.R;

/**
 * Stateless singleton that shows the community subscription notice text.
 */
public final class CommunitySubscriptionContent implements SuspendFunction2 {

    public static final CommunitySubscriptionContent INSTANCE = new CommunitySubscriptionContent();

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits equal 2 and the composer allows skipping. For example,
        // 6 & 3 = 2 skips, and 7 & 3 = 3 redraws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            SolroroText.SolroroText(CommunityScreensKt.stringResource(R.string.check_community_subscription, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.instance;
    }
}
