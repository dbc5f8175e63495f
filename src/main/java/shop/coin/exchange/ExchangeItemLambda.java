/*
 * Captures the arguments of a CommunityScreenHelpers.CurrencyClearButton call so that it can be
 * composed again unchanged. These are the modifier, currency, amount, enabled flag, limit,
 * visibility flag and click callback. invoke ignores its second argument and passes a rebuilt
 * change mask after the Composer.
 */
package shop.coin.exchange;

import app.community.ui4.CommunityScreenHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.model.CurrencyType;


import androidx.compose.runtime.Composer;

public final class ExchangeItemLambda implements Function2 {

    public final androidx.compose.ui.Modifier.Companion modifier;

    public final CurrencyType currency;

    public final long amount;

    public final boolean isEnabled;

    public final long limit;

    public final boolean isVisible;

    public final Function0 onClick;

    public final int changed;

    public ExchangeItemLambda(androidx.compose.ui.Modifier.Companion modifier, CurrencyType currency, long amount, boolean isEnabled, long limit, boolean isVisible, Function0 onClick, int changed) {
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
        // The lowest bit is set on the stored mask before updateChangedFlags. amount and limit are
        // both long, so their order in the call must match the target.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CommunityScreenHelpers.CurrencyClearButton(this.modifier, this.currency, this.amount, this.isEnabled, this.limit, this.isVisible, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
