package network.community

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCommunityLikeToday).
@Serializable(with = NetworkCommunityLikeToday::class)
enum class LikeToday(val code: Int) {
    False(0)
}
