package app.order.summary;

import co.o_2;
import app.ui.content.ScreenContents;
import mn.b0_2;
import app.model.CurrencyAmount;
import app.punch2.Quantity;

/**
 * Holds only the arguments it forwards to showRewardPaymentBar. It always passes null first and
 * the trailing values 0 and 1.
 */
public final class ButtonContent implements o_2 {
    public final boolean enabled;
    public final CurrencyAmount shape;
    public final long color;
    public final Quantity style;
    public final boolean visible;
    public final co.a_2 onClick;

    public ButtonContent(boolean enabled, CurrencyAmount shape, long color, Quantity style, boolean visible, co.a_2 onClick) {
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.style = style;
        this.visible = visible;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d1.n_2 composer = (d1.n_2) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.Q();
        } else {
            // Reached whenever the low two bits are not 2 or the composer refuses to skip. Flags
            // 7, for example, always draw the bar.
            ScreenContents.showRewardPaymentBar(null, enabled, shape, color, style, visible, onClick, composer, 0, 1);
        }
        return b0_2.a;
    }
}
