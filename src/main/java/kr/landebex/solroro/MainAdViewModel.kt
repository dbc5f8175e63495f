/*
 * Holds the ad screen's state as a MainAdUiState inside a StateFlow that outside code only reads
 * through adState, next to a one-off event stream and a loading flag. Writers change state with
 * update and copy, so each change swaps in a whole new value and collectors get every new value.
 * The constructor's repositories and ads object are kept as public properties.
 */
package kr.landebex.solroro

import androidx.lifecycle.ViewModel
import app.ui2.MainAdUiState
import ads.SolroroAds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.model2.AdsSolroroReward
import app.payment.ui.NetworkErrorState
import app.repository.FavoriteArtistRepository
import app.repository.PodcastRepository
import app.repository.PodoalsRepository2

class MainAdViewModel(
    repository: FavoriteArtistRepository,
    val preferences: PodcastRepository,
    val solroroAds: SolroroAds,
    val tracker: PodoalsRepository2,
) : ViewModel() {

    val repository: FavoriteArtistRepository = repository

    /**
     * Starts with no reward data and NetworkErrorState.None; the two flags start false.
     */
    val _adState = MutableStateFlow(
        MainAdUiState(false, AdsSolroroReward("", "", emptyList<Any>()), NetworkErrorState.None, false)
    )
    val adState = _adState.asStateFlow()

    /**
     * Only networkErrorState goes back to None; the two flags and the reward data keep their
     * current values, so a retry can keep what was already loaded.
     */
    fun resetAdState() {
        _adState.update {
            it.copy(
                networkErrorState = NetworkErrorState.None
            )
        }
    }

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a value emitted while nobody collects is lost, not held for later.
     */
    val _event = MutableSharedFlow<Any>()
    val eventFlow = _event.asSharedFlow()

    /**
     * A plain var, not a flow, so collectors are never told when it changes.
     */
    var loaded = false
    /**
     * Only this class can write the loading flag; everything else reads it through loadingState.
     */
    private val _loadingState = MutableStateFlow(false)
    val loadingState = _loadingState.asStateFlow()
}
