package app.ui.compose

internal suspend fun ArtistViewModel.loadArtistInfo() {
  // compareAndSet fails if another loader changed the state after it was read, so retry from the
  // fresh value until the swap wins.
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

  // A failure is reported and leaves the shown fields as they were.
  artistService.fetchCommunity(artistId).also { result ->
    result.exceptionOrNull()?.run {
      handleError(this)
    }
  }.onSuccess { community ->
    while (true) {
      val previous = uiState.value

      val isUpdated = uiState.compareAndSet(
        expect = previous,
        update = previous.copy(
          isInfoInit = true,
          artistId = community.artistId,
          imageUrl = community.thumbnailUrl,
          artistName = community.name,
          isBirthDay = community.isBirthday,
          isLiked = community.isLiked,
          totalLikeCount = community.totalLikeCount,
          agencyName = community.agencyName,
          debutDate = community.debutDateText,
          birthDate = community.birthDateText,
          leaderName = community.leaderName,
          members = community.members,
          artistType = community.artistType,
          facebookUrl = community.facebookUrl,
          instagramUrl = community.instagramUrl,
          twitterUrl = community.twitterUrl,
          youtubeUrl = community.youtubeUrl
        )
      )

      if (isUpdated) {
        break
      }
    }
  }

  // Runs after success or failure, so isInfoLoading never stays true.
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
