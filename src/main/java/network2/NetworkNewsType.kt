package network2

import kotlinx.serialization.Serializable

// Sent as its code (NewsTypeSerializer).
@Serializable(with = NewsTypeSerializer::class)
enum class NetworkNewsType(val code: Int) {
    Normal(0)
}
