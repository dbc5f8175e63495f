/*
 * Four shared instances supply the text for payment labels, chosen by variant. Variant 0 is apply
 * coupon, 1 is goods amount, 2 is cancel payment, and any other value is payment failed. Each
 * branch looks up its string resource through the Composer and draws it with TextBridge.text,
 * using fixed values for the remaining arguments. Every branch follows the same skipping rule.
 */
package checkout.payment;


import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import androidx.compose.runtime.Composer;

import kr.landebex.solroro.R;

public final class PaymentLabelLambda implements Function2 {

    /**
     * Picks the branch in invoke. The four shared instances use the values 0 to 3.
     */
    public final int variant;
    public static final PaymentLabelLambda applyCouponLambda = new PaymentLabelLambda(0);
    public static final PaymentLabelLambda goodsAmountLambda = new PaymentLabelLambda(1);
    public static final PaymentLabelLambda cancelPaymentLambda = new PaymentLabelLambda(2);
    /**
     * Variant 3 reaches the default branch, so any value above 2 would also show the payment
     * failed text.
     */
    public static final PaymentLabelLambda paymentFailedLambda = new PaymentLabelLambda(3);

    public PaymentLabelLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The branch draws unless the low two bits of changedArg are 2 and the Composer
                // can skip. changedArg 6 has low bits 2, so with skipping on it jumps to the group
                // end. changedArg 1 has low bits 1, so it draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The string is looked up inside the drawing branch, so a skipped pass never
                    // reads the resource.
                    app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.payment_apply_coupon, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.payment_amount_goods, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.order_details_cancel_payment, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.payment_status_payment_failed, composer4, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
