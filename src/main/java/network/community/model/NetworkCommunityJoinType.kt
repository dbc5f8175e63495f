package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (JoinTypeSerializer).
@Serializable(with = JoinTypeSerializer::class)
enum class NetworkCommunityJoinType(val code: Int) {
    Private(0)
}
