package network2

import kotlinx.serialization.Serializable

// Sent as its code (InquiryStateSerializer).
@Serializable(with = InquiryStateSerializer::class)
enum class NetworkInquiryState(val code: Int) {
    Waiting(0)
}
