package network.model

// State of a customer inquiry, sent as its code (NetworkInquiryStateSerializer).
enum class NetworkInquiryState(val code: Int) {
    Waiting(0),
    Complete(1)
}
