package network3

import kotlinx.serialization.Serializable

// Sent as its code (NetworkServerUrlTypeSerializer).
@Serializable(with = NetworkServerUrlTypeSerializer::class)
enum class ServerType(val code: Int) {
    Unknown(0)
}
