package kr.landebex.solroro.feature.store

import ads.SolroroAds
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.store.AdsListDelayUpdater
import app.payment.ui.NetworkErrorState
import app.repository.FavoriteArtistRepository
import app.repository.InAppStoreRepository
import app.store.AdsPreloadCollector
import app.store.StoreAdsStateLoader
import app.store.StoreAdsUiState
import kr.landebex.solroro.store.StoreAdType

class StoreAdsViewModel(
    val storeRepository: CoroutineDispatcher,
    val adsRepository: InAppStoreRepository,
    val solroroAds: SolroroAds,
    val userRepository: FavoriteArtistRepository
) : ViewModel() {

    /**
     * The button is disabled and the countdown is zero until the ads state loads.
     */
    val _uiState = MutableStateFlow(
        StoreAdsUiState(
            isAdRequesting = false,
            canFreeSolroroReceive = false,
            freeSolroroAmount = 0L,
            freeRewardRemainingDuration = Duration.ZERO,
            receivedCurrencies = emptyList(),
            networkErrorState = NetworkErrorState.None,
            showAdLoadingDialog = false
        )
    )
    val uiState = _uiState.asStateFlow()

    var adsLoaded = false

    init {
        val vmScope = viewModelScope
        // One countdown is shared by every cache emission handled by StoreAdsStateLoader, so a new
        // emission cancels the earlier one.
        val countdown = Ref.ObjectRef<Job?>()
        // Collection stops when viewModelScope is cancelled.
        adsRepository.cache.onEach(
            StoreAdsStateLoader(this, countdown)::load
        ).launchIn(vmScope)
        // The free reward's state as the server has it now.
        vmScope.launch { adsRepository.refresh() }
    }

    fun getViewModelCoroutineScope() = viewModelScope

    /** Plays an ad for the free reward (the store's free reward button). */
    fun requestAd() {
        if (uiState.value.isAdRequesting) return
        viewModelScope.launch { AdsPreloadCollector(this@StoreAdsViewModel).run() }
    }

    /** An ad of [type] has ended (the house-ad dialog closed after showing): the request is over. */
    fun resetAdState(type: StoreAdType) = _uiState.update { it.copy(isAdRequesting = false, showAdLoadingDialog = false) }

    /** The first received currencies have been shown: the next show after a moment (AdsListDelayUpdater). */
    fun clearReceived() {
        _uiState.update { it.copy(networkErrorState = NetworkErrorState.None) }
        viewModelScope.launch { AdsListDelayUpdater(this@StoreAdsViewModel).run() }
    }
}
