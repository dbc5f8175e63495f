/*
 * Holds a vote group's content, flags and award tabs. Every field has an empty, false or -1
 * default.
 */
package app.network.vote

import kotlinx.serialization.Serializable

@Serializable(with = NetworkVoteGroupInfoSerializer::class)
data class NetworkVoteGroupInfo(
    val htmlContent: String = "",
    val contentApply: Boolean = false,
    val id: Long = -1L,
    val imageUrl: String = "",
    val tabs: List<NetworkAwardsTab> = emptyList(),
    val title: String = "",
    val isRaffleEvent: Boolean = false,
)
