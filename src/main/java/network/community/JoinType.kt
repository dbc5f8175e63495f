package network.community

import kotlinx.serialization.Serializable

// Sent as its code (JoinTypeSerializer).
@Serializable(with = JoinTypeSerializer::class)
enum class JoinType(val code: Int) {
    Private(0)
}
