package app.network.model

/**
 * The payment method of an order, sent as its code (NetworkPayMethodSerializer).
 */
enum class CardType(@JvmField val code: Int) {
    CreditCard(0),
    WithoutBankBook(1),
    AdappterPay(2),
}
