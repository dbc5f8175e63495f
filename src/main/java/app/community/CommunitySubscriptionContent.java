/*
 * Draws a single text line holding the check_community_subscription string, as a shared singleton
 * composable body.
 */
package app.community;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.compose5.TextBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;

public final class CommunitySubscriptionContent implements Function2 {

    public static final CommunitySubscriptionContent INSTANCE = new CommunitySubscriptionContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping. Flags of
        // 6 give 6 & 3 = 2 and may skip, while 7 gives 3 and always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextBridge.text(StringResources_androidKt.stringResource(R.string.check_community_subscription, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
