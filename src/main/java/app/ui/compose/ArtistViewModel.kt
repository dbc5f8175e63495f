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
import app.api2.CommunityApi2
import app.error2.ApiError
import jr.ZoneRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ArtistViewModel(
  savedStateHandle: SavedStateHandle,
  val artistDataSource: ZoneRepository,
  val artistService: CommunityService,
  val artistFetcher: CommunityApi2,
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
    viewModelScope.launch {
      loadArtistRanks()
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

  /** Community list reloads the screen runs (CommunityScreen refreshes its paged communities on each). */
  val refreshEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  /**
   * The create-community check (GET communities/available), with isChecking held meanwhile: allowed opens the form
   * (Created), refused is CreateLimitReached, an API error answer CreateUnavailable; other failures reach handleError.
   */
  fun onCreateCommunityClick() {
    viewModelScope.launch {
      uiState.update { it.copy(isChecking = true) }
      runCatching { artistFetcher.checkAvailable() }
        .onSuccess { check ->
          uiState.update {
            it.copy(event = if (check.result) ArtistEvent.Created(artistId, it.artistName, it.imageUrl) else ArtistEvent.CreateLimitReached)
          }
        }
        .onFailure { e -> if (e is ApiError) uiState.update { it.copy(event = ArtistEvent.CreateUnavailable) } else handleError(e) }
      uiState.update { it.copy(isChecking = false) }
    }
  }
}
