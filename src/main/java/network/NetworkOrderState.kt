package network

import kotlinx.serialization.Serializable

// Sent as its value (NetworkOrderStateSerializer).
@Serializable(with = NetworkOrderStateSerializer::class)
enum class NetworkOrderState(val value: Int) {
    Apply(0)
}
