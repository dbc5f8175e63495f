/*
 * Loads the vote rewards count for the current artist into uiState. isRewardsCountLoading is
 * raised before the fetch and cleared afterwards, whether or not the fetch succeeded.
 */
package app.ui.compose

internal suspend fun ArtistViewModel.loadAlroLioCount() {
  // Retries until compareAndSet applies the copy to an unchanged state, so a concurrent update is
  // not overwritten.
  while (true) {
    val previous = uiState.value

    val isUpdated = uiState.compareAndSet(
      expect = previous,
      update = previous.copy(isRewardsCountLoading = true)
    )
    if (isUpdated) {
      break
    }
  }

  artistService.fetchCommunitySummary(artistId).also { result ->
    result.exceptionOrNull()?.run {
      handleError(this)
    }
  }.onSuccess { rewardsCount ->
    while (true) {
      val previous = uiState.value

      val isUpdated = uiState.compareAndSet(
        expect = previous,
        update = previous.copy(rewardsCount = rewardsCount)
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
      update = previous.copy(isRewardsCountLoading = false)
    )
    if (isUpdated) {
      break
    }
  }
}
