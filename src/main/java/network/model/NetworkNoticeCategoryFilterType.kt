package network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkNoticeCategoryFilterTypeSerializer).
@Serializable(with = NetworkNoticeCategoryFilterTypeSerializer::class)
enum class NetworkNoticeCategoryFilterType(val code: Int) {
    All(0)
}
