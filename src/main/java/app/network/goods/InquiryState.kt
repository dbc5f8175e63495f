package app.network.goods

/**
 * Sent as its code (NetworkMyInquiryStateSerializer).
 */
enum class InquiryState(@JvmField val code: Int) {
    Waiting(0),
    Complete(1),
}
