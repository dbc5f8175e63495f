package app.ui.compose

import community.ArtistMember
import community.Holder
import community.VoteRewardsCount

/**
 * One immutable snapshot of the artist screen. Each loader sets its own loading flag, fills its
 * fields, then clears the flag, each step by compare-and-set.
 */
data class ArtistUiState(
  val isInfoInit: Boolean,
  val isInfoLoading: Boolean,
  val artistId: String,
  val imageUrl: String,
  val artistName: String,
  val isBirthDay: Boolean,
  val isLiked: Boolean,
  val totalLikeCount: Long,
  val isRanksLoading: Boolean,
  val ranks: List<ArtistRank>,
  val isRewardsCountLoading: Boolean,
  val rewardsCount: VoteRewardsCount,
  val agencyName: String,
  val debutDate: String,
  val birthDate: String,
  val leaderName: String,
  val members: List<ArtistMember>,
  val artistType: Holder,
  val facebookUrl: String,
  val instagramUrl: String,
  val twitterUrl: String,
  val youtubeUrl: String,
  val totalCommunityMemberCount: Long,
  val isChecking: Boolean,
  val event: AnimationData,
  val errors: List<String>
)
