/*
 * Captures the arguments of a DialogComponents.showRewardPerAccount call so that it can be
 * composed again with the same modifier, enabled flag, amount and total. invoke ignores its second
 * argument. After the Composer it passes a rebuilt change mask and the unchanged defaults mask.
 */
package checkout.payment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import app.ui4.DialogComponents;

import androidx.compose.runtime.Composer;

public final class PaymentSectionLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final long amount;

    public final long total;

    public final int changed;

    public final int defaults;

    public PaymentSectionLambda(androidx.compose.ui.Modifier modifier, boolean enabled, long amount, long total, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.amount = amount;
        this.total = total;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the lowest bit is added to the stored mask before updateChangedFlags, and
        // changedArg plays no part.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long total = this.total;
        int defaults = this.defaults;
        DialogComponents.showRewardPerAccount(this.modifier, this.enabled, this.amount, total, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
