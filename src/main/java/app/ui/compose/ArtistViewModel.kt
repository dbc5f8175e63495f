package app.ui.compose

import timber.log.Timber
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.artist.navigation.ArtistNavRoute
import app.artist.ArtistEvent
import remote.RemoteSource as CommunityService
import routing.parseRouteArgs
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ArtistViewModel(
  savedStateHandle: SavedStateHandle,
  val artistService: CommunityService,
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
      loadArtistInfo()
    }
    viewModelScope.launch {
      loadAlroLioCount()
    }
  }

  init {
    launchLoaders()
  }

  /** The screen's pull (CommunityScreen's onRefresh; its paging refresh is the screen's own). */
  fun refresh() = launchLoaders()

  /** The like of the day (ArtistNameLoader): the server refuses a second one, which reaches handleError. */
  fun onLikeClick() {
    viewModelScope.launch { ArtistNameLoader(this@ArtistViewModel).invoke() }
  }

  /** Drops an error once the screen has shown it (CommunityScreen reports them one at a time). */
  fun onErrorHandled(error: Throwable) {
    uiState.update { it.copy(errors = it.errors - error) }
  }
}
