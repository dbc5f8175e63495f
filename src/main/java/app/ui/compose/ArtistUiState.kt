/*
 * Holds everything the artist screen shows as one read-only value, which the load functions
 * replace through copy, each owning a loading flag and its own fields.
 */
package app.ui.compose

import community.ArtistMember
import app.artist.ArtistEvent
import app.model3.ArtistRank
import community.ArtistType as Holder
import community.VoteRewardsCount

/**
 * The defaults describe a screen before any load: empty strings and lists, zero counts, Solo type,
 * no event and no errors. artistId stays empty until the info load succeeds.
 */
data class ArtistUiState(
  val isInfoInit: Boolean = false,
  val isInfoLoading: Boolean = false,
  val artistId: String = "",
  val imageUrl: String = "",
  val artistName: String = "",
  val isBirthDay: Boolean = false,
  val isLiked: Boolean = false,
  val totalLikeCount: Long = 0L,
  val isRanksLoading: Boolean = false,
  val ranks: List<ArtistRank> = emptyList(),
  val isRewardsCountLoading: Boolean = false,
  val rewardsCount: VoteRewardsCount = VoteRewardsCount(),
  val agencyName: String = "",
  val debutDate: String = "",
  val birthDate: String = "",
  val leaderName: String = "",
  val members: List<ArtistMember> = emptyList(),
  val artistType: Holder = Holder.Solo,
  val facebookUrl: String = "",
  val instagramUrl: String = "",
  val twitterUrl: String = "",
  val youtubeUrl: String = "",
  val totalCommunityMemberCount: Long = 0L,
  val isChecking: Boolean = false,
  val event: ArtistEvent = ArtistEvent.None,
  val errors: List<Throwable> = emptyList()
)
