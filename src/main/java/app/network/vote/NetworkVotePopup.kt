/*
 * Carries the data shown in a vote popup, with a default for every field so absent keys decode;
 * VotePopupSerializer handles encoding.
 */
package app.network.vote

import kotlinx.serialization.Serializable

@Serializable(with = VotePopupSerializer::class)
public data class NetworkVotePopup(
  public val candidateSubTitle: String = "",
  public val artistId: Long = -1,
  public val candidateTitle: String = "",
  public val candidateImageUrl: String = "",
  public val voteId: Long = -1,
  public val title: String = "",
) {
  public companion object
}
