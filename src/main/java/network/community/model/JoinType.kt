package network.community.model

import kotlinx.serialization.Serializable

// How a community admits members, sent as its code (JoinTypeSerializer).
@Serializable(with = JoinTypeSerializer::class)
enum class JoinType(val code: Int) {
    Free(0),
    Private(1),
    Invite(2)
}
