package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (CommunityPostFilterSerializer).
@Serializable(with = CommunityPostFilterSerializer::class)
enum class CommunityPostFilter(val code: Int) {
    All(0)
}
