package paymentdefaults

import payment.PaymentParam

/** The payment parameters before any payment is prepared. */
object PaymentDefaults {
    @JvmField
    val EMPTY_PARAM = PaymentParam()
}
