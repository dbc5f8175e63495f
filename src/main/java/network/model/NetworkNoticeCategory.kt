package network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkNoticeCategoryTypeSerializer).
@Serializable(with = NetworkNoticeCategoryTypeSerializer::class)
enum class NetworkNoticeCategory(val code: Int) {
    Guide(0)
}
