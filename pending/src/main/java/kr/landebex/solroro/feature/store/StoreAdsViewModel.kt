package kr.landebex.solroro.feature.store

import ads.AdRepositoryProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import message.ErrorMessageProvider
import app.repository.FavoriteArtistRepository
import app.repository.InAppStoreRepository
import app.store.StoreAdsStateLoader
import app.store.StoreAdsUiState

class StoreAdsViewModel(
    private val storeRepository: CoroutineDispatcher,
    private val adsRepository: InAppStoreRepository,
    private val solroroAds: AdRepositoryProvider,
    private val userRepository: FavoriteArtistRepository
) : ViewModel() {

    /**
     * The button is disabled and the countdown is zero until the ads state loads.
     */
    private val mutableState = MutableStateFlow(
        StoreAdsUiState(
            isLoading = false,
            isButtonEnabled = false,
            countdownTime = 0L,
            countdownEpochMillis = 0L,
            ads = emptyList(),
            errorMessage = ErrorMessageProvider.DEFAULT,
            showDiceOverlay = false
        )
    )
    val uiState = mutableState.asStateFlow()

    var adsLoaded = false

    init {
        val vmScope = viewModelScope
        // One flag is shared by every cache emission handled by StoreAdsStateLoader, so its value
        // carries over between emissions. It starts false.
        val loadAdsOnce = Ref.BooleanRef()
        // Collection stops when viewModelScope is cancelled.
        adsRepository.cache.onEach(
            StoreAdsStateLoader(this, loadAdsOnce, null)
        ).launchIn(vmScope)
    }
}
