package network.model

import kotlinx.serialization.Serializable

// Sent as its value (NetworkLoadTypeSerializer).
@Serializable(with = NetworkLoadTypeSerializer::class)
enum class PrependMode(val value: Int) {
    Append(0)
}
