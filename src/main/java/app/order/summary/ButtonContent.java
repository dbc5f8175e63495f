/*
 * Draws the reward payment bar from six captured values each time it is invoked with a composer.
 * It passes null first, then the stored enabled flag, shape, color, style, visibility and click
 * action, in that order.
 */
package app.order.summary;

import kotlin.jvm.functions.Function2;
import app.ui.content.ScreenContents;
import kotlin.Unit;
import app.model.CurrencyAmount;
import app.punch2.Quantity;

public final class ButtonContent implements Function2 {
    public final boolean enabled;
    public final CurrencyAmount shape;
    public final long color;
    public final Quantity style;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onClick;

    public ButtonContent(boolean enabled, CurrencyAmount shape, long color, Quantity style, boolean visible, kotlin.jvm.functions.Function0 onClick) {
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.style = style;
        this.visible = visible;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            // Reached when the changed value's low two bits are 2, as with 2 or 6, and the
            // composer is skipping; a value of 3 gives 3 and always redraws the bar.
            composer.skipToGroupEnd();
        } else {
            ScreenContents.showRewardPaymentBar(null, enabled, shape, color, style, visible, onClick, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
