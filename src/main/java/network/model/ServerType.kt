package network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkServerTypeSerializer).
@Serializable(with = NetworkServerTypeSerializer::class)
enum class ServerType(val code: Int) {
    Unknown(0)
}
