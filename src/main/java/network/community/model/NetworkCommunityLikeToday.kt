/*
 * A yes/no flag kept as an enum: False travels as 0 and True as 1.
 */
package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCommunityLikeTodaySerializer).
@Serializable(with = NetworkCommunityLikeTodaySerializer::class)
enum class NetworkCommunityLikeToday(val code: Int) {
    False(0),
    True(1)
}
