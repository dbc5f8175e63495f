/*
 * Holds the arguments of ProfileDialogsKt.showCurrencyAmount and, when invoked with a composer,
 * calls it again with them. The invocation's int is used only for its Integer cast.
 */
package app.ui.amount;

import app.model.RalveNo2;

import app.profile.ui.ProfileDialogsKt;

import compose.runtime.internal.n_2;

import kotlin.Unit;

import app.modifier.s_2;

public final class AmountRowContent implements kotlin.jvm.functions.Function2 {
    public final s_2 modifier;
    public final long amount;
    public final RalveNo2 currency;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public AmountRowContent(s_2 modifier, long amount, RalveNo2 currency, boolean enabled, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.amount = amount;
        this.currency = currency;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        n_2 composer = (n_2) composerValue;
        ((Integer) changedValue).getClass();
        // changed with bit 0 set goes through d1.b_2.t, so 0 becomes 1. defaultFlags is passed
        // unchanged as the last argument.
        int updatedFlags = d1.b_2.t(this.changed | 1);
        ProfileDialogsKt.showCurrencyAmount(this.modifier, this.amount, this.currency, this.enabled, composer, updatedFlags, this.defaultFlags);
        return b0_2.a;
    }
}
