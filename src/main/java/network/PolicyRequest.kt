package network

/**
 * The funding policy asked for, sent as its code in the policies path.
 */
enum class PolicyRequest(val code: Int) {
    QualaNia(0),
    ExchangeRefund(1),
    Return(2),
}
