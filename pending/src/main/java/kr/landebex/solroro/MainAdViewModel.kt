package kr.landebex.solroro

import androidx.lifecycle.ViewModel
import app.ui2.MainAdUiState
import ads.AdRepositoryProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.model2.AdsSolroroReward
import mv.ErrorMessageProvider
import mv.InitialErrorState
import ol.RepositoryHandle
import app.repository.FavoriteArtistRepository
import app.repository.PodcastRepository
import app.repository.PodoalsRepository2
import app.repository.TrackRepository

class MainAdViewModel(
    repository: FavoriteArtistRepository,
    private val preferences: PodcastRepository,
    private val solroroAds: AdRepositoryProvider,
    private val tracker: PodoalsRepository2,
    private val navigator: TrackRepository
) : ViewModel() {

    /**
     * Kept under the RepositoryHandle type rather than the constructor's type.
     */
    private val repository: RepositoryHandle = repository

    /**
     * Starts with no reward data and InitialErrorState; the two flags start false.
     */
    private val _adState = MutableStateFlow(
        MainAdUiState(false, AdsSolroroReward("", "", emptyList()), InitialErrorState, false)
    )
    val adState = _adState.asStateFlow()

    /**
     * Only the error field is replaced; every other field of the current state is kept.
     */
    fun resetAdState() {
        _adState.update {
            it.copy(
                networkErrorState = ErrorMessageProvider
            )
        }
    }

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<Unit>()
    val eventFlow = _event.asSharedFlow()

    var loaded = false
    private val _loadingState = MutableStateFlow(false)
    val loadingState = _loadingState.asStateFlow()
}
