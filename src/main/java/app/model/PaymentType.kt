package app.model

/** The payment service a goods order was paid through. */
enum class PaymentType {
    Eximbay,
    Adappter,
}
