/*
 * Holds the arguments of ComposeScreens.currentSituationCard and, when invoked with a composer,
 * calls it again with them. The invocation's int is only checked to be an Integer. changed gets
 * bit 0 set and goes through d1.b_2.t, and defaultFlags is passed as stored.
 */
package app.ui.amount;

import app.model.RalveNoAmount;

import app.situation.ComposeScreens;

import compose.runtime.internal.n_2;

import kotlin.Unit;

import app.modifier.s_2;

import zo.q_2;

public final class AmountInputContent implements kotlin.jvm.functions.Function2 {
    public final s_2 modifier;
    public final String label;
    public final RalveNoAmount amount;
    public final q_2 dateTime;
    public final boolean enabled;
    public final long value;
    public final int changed;
    /**
     * This is the last argument of currentSituationCard and is never altered here.
     */
    public final int defaultFlags;

    public AmountInputContent(s_2 modifier, String label, RalveNoAmount amount, q_2 dateTime, boolean enabled, long value, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.amount = amount;
        this.dateTime = dateTime;
        this.enabled = enabled;
        this.value = value;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        n_2 composer = (n_2) composerValue;
        ((Integer) changedValue).getClass();
        // For example, changed = 2 becomes 3 before d1.b_2.t, while a value that is already odd
        // stays the same.
        int updatedFlags = d1.b_2.t(this.changed | 1);
        long currentValue = this.value;
        int flags = this.defaultFlags;
        ComposeScreens.currentSituationCard(this.modifier, this.label, this.amount, this.dateTime, this.enabled, currentValue, composer, updatedFlags, flags);
        return b0_2.a;
    }
}
