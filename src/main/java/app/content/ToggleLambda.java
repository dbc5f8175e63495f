/*
 * Composable callback for the order cancel section. The modifier, payment price info, the
 * cancelable, refundable and payment-done flags and a click handler captured at construction go to
 * SearchPostComponents.orderCancelSection with the Composer and updateChangedFlags(1).
 */
package app.content;

import app.community.searchpost.SearchPostComponents;


import app.punch2.PunchProjectPaymentPriceInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


import kotlin.Unit;

public final class ToggleLambda implements Function2<Composer, Integer, Unit> {
    public final boolean $isCancelable;
    public final boolean $isPaymentDone;
    public final boolean $isRefundable;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final PunchProjectPaymentPriceInfo $priceInfo;

    public ToggleLambda(androidx.compose.ui.Modifier modifier, PunchProjectPaymentPriceInfo priceInfo, boolean isCancelable, boolean isRefundable, boolean isPaymentDone, Function0<Unit> onClick, int i) {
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
        // The three booleans share a type and are passed in constructor order; swapping two of
        // them compiles but changes which state the section reflects.
        SearchPostComponents.orderCancelSection(this.$modifier, this.$priceInfo, this.$isCancelable, this.$isRefundable, this.$isPaymentDone, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
