package shop.coin.exchange;

import app.community.ui4.CommunityScreenHelpers;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.model.RalveNo2;

import app.modifier.ModifierCompanion;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

/**
 * Restart body for the currency clear button. It holds the last arguments so the button can be
 * recomposed on its own.
 */
public final class ExchangeItemLambda implements SuspendFunction2 {

    public final ModifierCompanion modifier;

    public final RalveNo2 currency;

    public final long amount;

    public final boolean isEnabled;

    public final long limit;

    public final boolean isVisible;

    public final Function0 onClick;

    public final int changed;

    public ExchangeItemLambda(ModifierCompanion modifier, RalveNo2 currency, long amount, boolean isEnabled, long limit, boolean isVisible, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.currency = currency;
        this.amount = amount;
        this.isEnabled = isEnabled;
        this.limit = limit;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is always set before the flags are passed on. The changedArg given at call time is
        // not read.
        int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        CommunityScreenHelpers.CurrencyClearButton(this.modifier, this.currency, this.amount, this.isEnabled, this.limit, this.isVisible, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
