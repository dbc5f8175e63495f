/*
 * Loads the artist's community profile and copies it into uiState. isInfoLoading is set for the
 * duration of the fetch and cleared afterwards, even on failure. On failure, handleError receives
 * the exception and every profile field keeps its previous value.
 */
package app.ui.compose

import app.community2.LikeSummary
import community.ArtistMember
import community.ArtistType
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** A date as the page shows it (yyyy-MM-dd); the mapper's unknown date (the epoch) shows as none. */
private fun Instant.dayText() = if (toEpochMilliseconds() == 0L) "" else toLocalDateTime(TimeZone.UTC).date.toString()

internal suspend fun ArtistViewModel.loadArtistInfo() {
  while (true) {
    val previous = uiState.value

    val isUpdated = uiState.compareAndSet(
      expect = previous,
      update = previous.copy(isInfoLoading = true)
    )
    if (isUpdated) {
      break
    }
  }

  artistService.fetchCommunity(artistId).also { result ->
    result.exceptionOrNull()?.run {
      handleError(this)
    }
  }.onSuccess { channel ->
    val community = channel.celebChannelInfo
    while (true) {
      val previous = uiState.value

      // Each retry copies the newest state, so fields not listed here keep whatever concurrent
      // writers set. birthDate stays blank whenever hasBirthTime is false, and member thumbnails
      // fall back to an empty string when null. artistType is picked by position, so ArtistType
      // must list its values in the same order as the type of orgType.
      val isUpdated = uiState.compareAndSet(
        expect = previous,
        update = previous.copy(
          isInfoInit = true,
          artistId = community.id.toString(),
          imageUrl = community.thumbnailUrl,
          artistName = community.name,
          isLiked = community.likeToday == LikeSummary.True,
          totalLikeCount = community.totalLikeCount,
          agencyName = community.agencyName,
          debutDate = community.debutTime.dayText(),
          birthDate = if (community.hasBirthTime) community.birthTime.dayText() else "",
          leaderName = community.leaderName,
          members = channel.channelMemberInfos.map { ArtistMember(it.id.toString(), it.thumbnailUrl.orEmpty(), it.name) },
          artistType = ArtistType.entries[community.orgType.ordinal],
          facebookUrl = community.facebookLink,
          instagramUrl = community.instagramLink,
          twitterUrl = community.tweeterLink,
          youtubeUrl = community.youtubeLink
        )
      )

      if (isUpdated) {
        break
      }
    }
  }

  while (true) {
    val previous = uiState.value

    val isUpdated = uiState.compareAndSet(
      expect = previous,
      update = previous.copy(isInfoLoading = false)
    )
    if (isUpdated) {
      break
    }
  }
}
