package kr.landebex.solroro.core.ads

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ads.SolroroAdEntryUiState
import ads.AdEvent
import ads.AdFailedEvent
import ads.SolroroAdsImpl
import app.model.AdFormat
import kotlin.time.Duration
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SolroroAdEntryViewModel
    /**
     * solroroAdsImpl is public so the activity can request ads in this ViewModel's scope.
     */
    @Inject
    constructor(
        val solroroAdsImpl: SolroroAdsImpl,
    ) : ViewModel() {
        // The ad's events not yet reported to the caller, oldest first.
        val adEvents = MutableStateFlow(emptyList<AdEvent>())
        val items: StateFlow<List<Any>> = adEvents.asStateFlow()

        private val loadingState = MutableStateFlow(SolroroAdEntryUiState(true, false, false))
        val loading: StateFlow<SolroroAdEntryUiState> = loadingState.asStateFlow()

        /** Plays one ad of the given kinds; a request that cannot start is reported as a failed ad. */
        suspend fun requestAds(timeouts: List<Pair<AdFormat, Duration>>) {
            loadingState.update { it.copy(isAdRequesting = true) }
            solroroAdsImpl.loadAds(*timeouts.toTypedArray())
                .catch { emit(AdFailedEvent) }
                .collect { event ->
                    loadingState.update { it.copy(isLoading = false) }
                    adEvents.update { it + event }
                }
            loadingState.update { it.copy(isAdRequesting = false) }
        }

        /** Drops the oldest event once it has been reported. */
        fun consumeEvent() {
            adEvents.update { it.drop(1) }
        }
    }
