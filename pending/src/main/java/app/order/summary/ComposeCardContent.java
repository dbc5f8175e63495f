/*
 * Captures every argument of one reward-card call so the card can be drawn later by invoking this
 * object with a composer. The constructor only stores its values in final fields, and invoke
 * forwards them unchanged, in constructor order, to RewardCardKt.showRewardCard. Each invocation
 * therefore draws from the same values, and a different card needs a new instance.
 */
package app.order.summary;

import co.o_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import mn.b0_2;
import app.model.CurrencyAmount;
import app.punch2.PunchProjectRewardLabels;
import rewardcard.RewardCardKt;

public final class ComposeCardContent implements o_2 {
    public final p1.p_2 modifier;
    public final String title;
    public final PunchProjectRewardLabels amount;
    public final boolean enabled;
    public final long size;
    public final boolean selected;
    public final boolean loading;
    public final boolean visible;
    public final long startColor;
    public final long endColor;
    public final CurrencyAmount shape;
    public final List labels;
    public final ArrayList rows;
    public final boolean compact;
    public final co.a_2 onCancel;
    public final Function1 onSelect;
    public final Function1 onChange;

    public ComposeCardContent(p1.p_2 modifier, String title, PunchProjectRewardLabels amount, boolean enabled, long size, boolean selected, boolean loading, boolean visible, long startColor, long endColor, CurrencyAmount shape, List labels, ArrayList rows, boolean compact, co.a_2 onCancel, Function1 onSelect, Function1 onChange, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.amount = amount;
        this.enabled = enabled;
        this.size = size;
        this.selected = selected;
        this.loading = loading;
        this.visible = visible;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shape = shape;
        this.labels = labels;
        this.rows = rows;
        this.compact = compact;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a d1.n_2 and the second a Number, or the casts throw
        // ClassCastException before the card is reached. The changed value passed on is built from
        // the constant 1, so the number the caller passes in the second argument does not reach
        // the card.
        d1.n_2 composer = (d1.n_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = d1.b_2.t(1);
        RewardCardKt.showRewardCard(modifier, title, amount, enabled, size, selected, loading, visible, startColor, endColor, shape, labels, rows, compact, onCancel, onSelect, onChange, composer, changed);
        return b0_2.a;
    }
}
