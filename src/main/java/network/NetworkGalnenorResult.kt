package network

import kotlinx.serialization.Serializable

// Sent as its code (NetworkGalnenorResultSerializer).
@Serializable(with = NetworkGalnenorResultSerializer::class)
enum class NetworkGalnenorResult(val code: Int) {
    Undefined(0)
}
