/*
 * Captures the arguments of a price summary call so that PriceSummaryKt.priceSummary can be
 * composed again with identical values. These arguments are the product, discount, coupon, point
 * and total amounts, the coupon label and the display flags. invoke ignores its second argument
 * and casts the first to a Compose Composer. It forwards the fields with two rebuilt change masks
 * and the unchanged defaults mask.
 */
package checkout.payment;

import app.checkout.PriceSummaryKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.model.CurrencyAmount;


import androidx.compose.runtime.Composer;

public final class PaymentDetailsLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final CurrencyAmount productAmount;

    public final CurrencyAmount discountAmount;

    public final String couponLabel;

    public final CurrencyAmount couponAmount;

    public final boolean showCoupon;

    public final boolean showPoints;

    public final CurrencyAmount pointAmount;

    public final CurrencyAmount totalAmount;

    public final boolean isExpanded;

    public final boolean isFree;

    public final int changed;

    /**
     * This is the second change mask. Unlike changed, it gets no extra bit before
     * updateChangedFlags.
     */
    public final int changed1;
    /**
     * This value is passed unchanged as the last argument of priceSummary.
     */
    public final int defaults;

    public PaymentDetailsLambda(androidx.compose.ui.Modifier modifier, CurrencyAmount productAmount, CurrencyAmount discountAmount, String couponLabel, CurrencyAmount couponAmount, boolean showCoupon, boolean showPoints, CurrencyAmount pointAmount, CurrencyAmount totalAmount, boolean isExpanded, boolean isFree, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.productAmount = productAmount;
        this.discountAmount = discountAmount;
        this.couponLabel = couponLabel;
        this.couponAmount = couponAmount;
        this.showCoupon = showCoupon;
        this.showPoints = showPoints;
        this.pointAmount = pointAmount;
        this.totalAmount = totalAmount;
        this.isExpanded = isExpanded;
        this.isFree = isFree;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing in 1 sets the lowest bit of the first mask only. priceSummary receives the result
        // of updateChangedFlags, not changedArg.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Five CurrencyAmount values appear among these arguments, so their order must match
        // priceSummary exactly. A swap would still compile.
        PriceSummaryKt.priceSummary(this.modifier, this.productAmount, this.discountAmount, this.couponLabel, this.couponAmount, this.showCoupon, this.showPoints, this.pointAmount, this.totalAmount, this.isExpanded, this.isFree, composer, updatedFlags, updatedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
