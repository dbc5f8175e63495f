package network2

import kotlinx.serialization.Serializable

// Sent as its code (InquiryStateSerializer): 0 waiting for an answer, 1 answered.
@Serializable(with = InquiryStateSerializer::class)
enum class NetworkInquiryState(val code: Int) {
    Waiting(0),
    Complete(1)
}
