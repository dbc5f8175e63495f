package checkout.payment;

import app.compose.util.ComposableLambda;

/**
 * Wrappers for the four payment labels, each built once at class load and shared by all callers.
 * Field order differs from the variant numbers, and each field wraps the instance it names.
 */
public abstract class PaymentSingletons {

    public static final ComposableLambda goodsAmountLabel;

    public static final ComposableLambda applyCouponLabel;

    public static final ComposableLambda paymentFailedLabel;

    public static final ComposableLambda cancelPaymentLabel;

    static {
        PaymentLabelLambda paymentLabelLambda = PaymentLabelLambda.goodsAmountLambda;
        goodsAmountLabel = new ComposableLambda(-1849500271, paymentLabelLambda, false);
        PaymentLabelLambda paymentLabelLambda2 = PaymentLabelLambda.applyCouponLambda;
        applyCouponLabel = new ComposableLambda(-1789937236, paymentLabelLambda2, false);
        PaymentLabelLambda paymentLabelLambda3 = PaymentLabelLambda.paymentFailedLambda;
        paymentFailedLabel = new ComposableLambda(505626083, paymentLabelLambda3, false);
        PaymentLabelLambda paymentLabelLambda4 = PaymentLabelLambda.cancelPaymentLambda;
        cancelPaymentLabel = new ComposableLambda(389918308, paymentLabelLambda4, false);
    }
}
