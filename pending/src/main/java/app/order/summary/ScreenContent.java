/*
 * Stores every argument of one RewardsContent call and replays it when invoked with a composer.
 * The constructor keeps its parameters in final fields, including two changed flag words and a
 * defaults word. invoke forwards the content arguments in constructor order, then the composer and
 * the three flag values, to InviteComposablesKt.RewardsContent.
 */
package app.order.summary;

import co.o_2;
import app.invite.ui.InviteComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import mn.b0_2;
import app.model.CurrencyAmount;
import app.punch2.Quantity;

public final class ScreenContent implements o_2 {
    public final p1.p_2 modifier;
    public final boolean enabled;
    public final String label;
    public final String hint;
    public final long textSize;
    public final zo.q_2 type;
    public final List options;
    public final boolean multiline;
    public final CurrencyAmount shape;
    public final long color;
    public final Quantity style;
    public final boolean checked;
    public final co.a_2 onAction;
    public final Function1 onValueChange;
    public final o_2 leadingContent;
    public final o_2 trailingContent;
    public final co.a_2 onClick;
    /**
     * These three ints are not drawn themselves; invoke passes them to RewardsContent after the
     * composer, the first two through d1.b_2.t and the last one unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultsFlags;

    public ScreenContent(p1.p_2 modifier, boolean enabled, String label, String hint, long textSize, zo.q_2 type, List options, boolean multiline, CurrencyAmount shape, long color, Quantity style, boolean checked, co.a_2 onAction, Function1 onValueChange, o_2 leadingContent, o_2 trailingContent, co.a_2 onClick, int changedFlags, int changedFlags2, int defaultsFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.hint = hint;
        this.textSize = textSize;
        this.type = type;
        this.options = options;
        this.multiline = multiline;
        this.shape = shape;
        this.color = color;
        this.style = style;
        this.checked = checked;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d1.n_2 composer = (d1.n_2) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing with 1 sets the lowest bit before t sees the value, so changedFlags 6 becomes 7
        // while 7 stays 7; changedFlags2 goes to t as stored.
        int changed = d1.b_2.t(changedFlags | 1);
        int changed2 = d1.b_2.t(changedFlags2);
        InviteComposablesKt.RewardsContent(modifier, enabled, label, hint, textSize, type, options, multiline, shape, color, style, checked, onAction, onValueChange, leadingContent, trailingContent, onClick, composer, changed, changed2, defaultsFlags);
        return b0_2.a;
    }
}
