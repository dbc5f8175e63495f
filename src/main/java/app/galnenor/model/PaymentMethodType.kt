package app.galnenor.model

/** How an order was paid, as the order's billing info (app.network.model.CardType) gives it. */
enum class PaymentMethodType { CREDIT_CARD, WITHOUT_BANK_BOOK, ADAPPTER_PAY }
