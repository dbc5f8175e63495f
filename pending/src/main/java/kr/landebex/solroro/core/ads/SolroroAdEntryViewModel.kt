package kr.landebex.solroro.core.ads

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ads.SolroroAdEntryUiState
import ads.SolroroAdsImpl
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
        // Only read-only StateFlows are exposed, so writes stay inside this class.
        private val itemsState = MutableStateFlow(emptyList<Any>())
        val items: StateFlow<List<Any>> = itemsState.asStateFlow()

        private val loadingState = MutableStateFlow(SolroroAdEntryUiState(true, false, false))
        val loading: StateFlow<SolroroAdEntryUiState> = loadingState.asStateFlow()
    }
