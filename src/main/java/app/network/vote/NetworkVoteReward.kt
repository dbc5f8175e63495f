/*
 * Carries one ranked reward entry. Every field has a default: rank -1 and empty strings.
 */
package app.network.vote

import kotlinx.serialization.Serializable

@Serializable(with = NetworkVoteRewardSerializer::class)
data class NetworkVoteReward(
    val rank: Int = -1,
    val reward: String = "",
    val reviewLink: String = "",
    val contentHtmlData: String = "",
)
