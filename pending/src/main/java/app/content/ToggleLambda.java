package app.content;

import app.community.searchpost.SearchPostComponents;

import app.modifier.Modifier2;

import app.punch2.PunchProjectPaymentPriceInfo;

import functions.Function0;

import functions.SuspendFunction2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import base.Unit;

/**
 * Restart body for the order-cancel section, replayed with the captured price info and its three
 * state flags.
 */
public final class ToggleLambda implements SuspendFunction2<Composer, Integer, Unit> {
    public final boolean $isCancelable;
    public final boolean $isPaymentDone;
    public final boolean $isRefundable;
    public final Modifier2 $modifier;
    public final Function0<Unit> $onClick;
    public final PunchProjectPaymentPriceInfo $priceInfo;

    /**
     * The trailing int is not stored. The call always passes flags of 1, which forces
     * recomposition whatever the caller passed.
     */
    public ToggleLambda(Modifier2 modifier, PunchProjectPaymentPriceInfo priceInfo, boolean isCancelable, boolean isRefundable, boolean isPaymentDone, Function0<Unit> onClick, int i) {
        this.$modifier = modifier;
        this.$priceInfo = priceInfo;
        this.$isCancelable = isCancelable;
        this.$isRefundable = isRefundable;
        this.$isPaymentDone = isPaymentDone;
        this.$onClick = onClick;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        SearchPostComponents.orderCancelSection(this.$modifier, this.$priceInfo, this.$isCancelable, this.$isRefundable, this.$isPaymentDone, this.$onClick, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
