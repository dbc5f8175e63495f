/*
 * Loads the artist's ranks through artistDataSource into uiState.ranks. isRanksLoading stays true
 * during the call and is reset afterwards regardless of outcome; a failure goes to handleError and
 * leaves the previous ranks in place.
 */
package app.ui.compose

internal suspend fun ArtistViewModel.loadArtistRanks() {
  while (true) {
    val previous = uiState.value

    val isUpdated = uiState.compareAndSet(
      expect = previous,
      update = previous.copy(isRanksLoading = true)
    )
    if (isUpdated) {
      break
    }
  }

  artistDataSource.loadTimeZones(16, artistId).also { result ->
    result.exceptionOrNull()?.run {
      handleError(this)
    }
  }.onSuccess { ranks ->
    while (true) {
      val previous = uiState.value

      // Only ranks changes, and every other field comes from the state read in this pass of the
      // loop.
      val isUpdated = uiState.compareAndSet(
        expect = previous,
        update = previous.copy(
          ranks = ranks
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
      update = previous.copy(isRanksLoading = false)
    )
    if (isUpdated) {
      break
    }
  }
}
