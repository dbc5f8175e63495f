package network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkAdTypeSerializer).
@Serializable(with = NetworkAdTypeSerializer::class)
enum class AdType(val code: Int) {
    Replaced(0),
    WEB(1)
}
