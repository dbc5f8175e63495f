package app.model

/** The payment method chosen on the goods order form. */
enum class PaymentOption {
    ORDER,
    CASH,
    CREDIT,
    DEFAULT,
    PV,
}
