/*
 * Holds one row of a vote-amount ranking for a user, with a default for every field so absent keys
 * still decode; MyArtistVoteRateRakingItemSerializer handles encoding.
 */
package app.network.vote

import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge

@Serializable(with = MyArtistVoteRateRakingItemSerializer::class)
public data class NetworkMyArtistVoteRateRakingItem(
  public val levelImageUrl: String = "",
  public val badge: NetworkProfileBadge? = null,
  public val nickName: String = "",
  public val rank: Int = 0,
  public val userId: Long = -1,
  public val voteAmount: Long = 0L,
) {
  public companion object
}
