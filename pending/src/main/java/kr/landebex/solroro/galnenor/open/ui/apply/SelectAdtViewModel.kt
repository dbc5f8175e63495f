/*
 * Supplies the ads of one sub-category and a keyword search over them. init fetches the full list
 * once and writes it into the state's ads. Separately, adsState watches the keyword held in the
 * same state and, on each distinct change, switches to a new searchAds flow for that sub-category,
 * cancelling the previous one.
 */
package kr.landebex.solroro.galnenor.open.ui.apply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import applystate.SelectAdUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import event.consumed
import event.triggered
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.AdRepository
import repositoryimpl.AdRepositoryImpl

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class SelectAdtViewModel @Inject constructor(
    repositoryImpl: AdRepositoryImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val repository: AdRepository = repositoryImpl
    
    /**
     * A missing "subCategoryId" key yields -1L, which is then used for both getAds and searchAds.
     */
    private val subCategoryId: Long = savedStateHandle["subCategoryId"] ?: -1L
    
    val uiState: MutableStateFlow<SelectAdUiState> = MutableStateFlow(
        SelectAdUiState("", emptyList(), consumed)
    )
    
    val uiStateFlow: StateFlow<SelectAdUiState> = uiState.asStateFlow()
    
    /**
     * The search starts only while adsState has a subscriber, and it stops when the last one
     * leaves. replay = 1 hands a late collector the latest result. Edits to ads or completeEvent
     * do not start a new search, because distinctUntilChanged only passes keyword changes.
     */
    val adsState =
        uiStateFlow
            .map { it.keyword }
            .distinctUntilChanged()
            .flatMapLatest { keyword ->
                repository.searchAds(subCategoryId, keyword)
            }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    
    init {
        viewModelScope.launch {
            val ads = repository.getAds(subCategoryId)
            uiState.update { it.copy(ads = ads) }
        }
    }
    
    fun resetSelection() {
        // Only sets completeEvent to triggered. The keyword and ads are left unchanged.
        uiState.update { it.copy(completeEvent = triggered) }
    }
}
