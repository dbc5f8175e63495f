package network.model

// Payment method of an order, sent as its id (NetworkPaymentMethodSerializer).
enum class PaymentMethod(val id: Int) {
    CreditCard(0)
}
