package network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkSlideTypeSerializer).
@Serializable(with = NetworkSlideTypeSerializer::class)
enum class NetworkSlideType(val code: Int) {
    Notice(0)
}
