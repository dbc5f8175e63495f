package network

import kotlinx.serialization.Serializable

// Sent as its code (NetworkQualaNiaStateSerializer).
@Serializable(with = NetworkQualaNiaStateSerializer::class)
enum class GalnenorState(val code: Int) {
    Reviewing(0),
    Waiting(1)
}
