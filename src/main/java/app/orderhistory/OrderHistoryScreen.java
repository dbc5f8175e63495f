/*
 * Draws the order-history title text from the order_history string resource, through a single
 * shared instance.
 */
package app.orderhistory;

import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;
import kotlin.Unit;

public final class OrderHistoryScreen implements Function2 {

    public static final OrderHistoryScreen INSTANCE = new OrderHistoryScreen();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            // Reached for a changed value of 2 with a skipping composer; low bits of 0, 1 or 3
            // draw the text instead.
            composer.skipToGroupEnd();
        } else {
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.order_history, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
