/*
 * Wraps each of the four shared PaymentLabelLambda instances once, when the class loads, using
 * composableLambdaInstance. Each wrapper gets its own fixed integer key, so each label has a
 * distinct key in composition.
 */
package checkout.payment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PaymentSingletons {

    public static final ComposableLambda goodsAmountLabel;

    public static final ComposableLambda applyCouponLabel;

    public static final ComposableLambda paymentFailedLabel;

    public static final ComposableLambda cancelPaymentLabel;

    static {
        // These assignments do not follow the variant numbers. Goods amount is variant 1 and apply
        // coupon is variant 0, so each wrapper must take the instance whose name matches it.
        PaymentLabelLambda paymentLabelLambda = PaymentLabelLambda.goodsAmountLambda;
        goodsAmountLabel = ComposableLambdaKt.composableLambdaInstance(-1849500271, false, paymentLabelLambda);
        PaymentLabelLambda paymentLabelLambda2 = PaymentLabelLambda.applyCouponLambda;
        applyCouponLabel = ComposableLambdaKt.composableLambdaInstance(-1789937236, false, paymentLabelLambda2);
        PaymentLabelLambda paymentLabelLambda3 = PaymentLabelLambda.paymentFailedLambda;
        paymentFailedLabel = ComposableLambdaKt.composableLambdaInstance(505626083, false, paymentLabelLambda3);
        PaymentLabelLambda paymentLabelLambda4 = PaymentLabelLambda.cancelPaymentLambda;
        cancelPaymentLabel = ComposableLambdaKt.composableLambdaInstance(389918308, false, paymentLabelLambda4);
    }
}
