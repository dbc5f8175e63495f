package checkout.payment;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.modifier.Modifier2;

import app.ui4.DialogComponents;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

/**
 * Restart body for showRewardPerAccount that holds the arguments of the last call.
 */
public final class PaymentSectionLambda implements SuspendFunction2 {

    public final Modifier2 modifier;

    public final boolean enabled;

    public final long amount;

    public final long total;

    public final int changed;

    public final int defaults;

    public PaymentSectionLambda(Modifier2 modifier, boolean enabled, long amount, long total, int changed, int defaults) {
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
        // Bit 0 of the stored flags is set before they are passed on, and defaults goes through
        // unchanged.
        int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        long total = this.total;
        int defaults = this.defaults;
        DialogComponents.showRewardPerAccount(this.modifier, this.enabled, this.amount, total, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
