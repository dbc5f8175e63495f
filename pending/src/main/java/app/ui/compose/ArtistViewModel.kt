package app.ui.compose

import timber.log.Timber
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.artist.navigation.ArtistNavRoute
import app.community.mapping.CommunityRepository
import app.community.mapping.CommunityService
import app.navigation.parseRouteArgs
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ArtistViewModel(
  savedStateHandle: SavedStateHandle,
  val artistDataSource: ZoneRepository,
  val artistService: CommunityService,
  val artistFetcher: CommunityRepository,
) : ViewModel() {

  val artistId =
    savedStateHandle.parseRouteArgs<ArtistNavRoute>().artistId

  /**
   * uiState is mutated from the loaders and continuations; screens read uiStateReader.
   */
  val uiState = MutableStateFlow(ArtistUiState())
  val uiStateReader = uiState.asStateFlow()

  /**
   * Cached in viewModelScope so collectors share one paging stream; load errors go through
   * handleError.
   */
  val artistFlow = artistService
    .getArtistPagingData(artistId) { handleError(it) }
    .cachedIn(viewModelScope)

  fun handleError(throwable: Throwable) {
    Timber.e(throwable)
    // Every error is logged, but cancellations never reach the errors list.
    if (throwable !is CancellationException) {
      uiState.update {
        // Errors accumulate rather than replace, so the list keeps every recorded error.
        it.copy(errors = it.errors + throwable)
      }
    }
  }

  /**
   * Resets the event to None so a consumed event is not delivered again.
   */
  fun clearEvent() {
    uiState.update { it.copy(event = ArtistEvent.None) }
  }

  /**
   * Three separate coroutines that run concurrently; this returns before any of them finishes.
   */
  fun launchLoaders() {
    viewModelScope.launch {
      ArtistInfoContinuation(this@ArtistViewModel).invoke()
    }
    viewModelScope.launch {
      ArtistCommunityContinuation(this@ArtistViewModel).invoke()
    }
    viewModelScope.launch {
      ArtistRankContinuation(this@ArtistViewModel).invoke()
    }
  }
}
