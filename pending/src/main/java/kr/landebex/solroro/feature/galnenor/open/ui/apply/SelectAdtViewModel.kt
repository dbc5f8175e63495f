package kr.landebex.solroro.feature.galnenor.open.ui.apply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.teldevex.SelectAdUiState
import ads3.GalnenorAdsRepository
import domain.AdsRepository
import errors.ErrorMessageProvider
import errors.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.extension.ui.toStateFlow

class SelectAdtViewModel(
    useCase: GalnenorAdsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val useCase: AdsRepository = useCase
    /**
     * A missing "subCategoryId" argument falls back to -1 for both the item load and the ad
     * search.
     */
    private val subCategoryId: Long =
        savedStateHandle["subCategoryId"] ?: -1
    private val mutableUiState =
        MutableStateFlow(
            SelectAdUiState("", emptyList(), ErrorMessageProvider),
        )
    val uiState = mutableUiState.asStateFlow()
    /**
     * Only keyword changes start a new search, so item or error-state updates do not refetch.
     * flatMapLatest cancels the previous search when the keyword changes.
     */
    val stateFlow =
        uiState
            .map { it.keyword }
            .distinctUntilChanged()
            .flatMapLatest { keyword -> useCase.getAds(subCategoryId, keyword) }
            .toStateFlow(viewModelScope)

    fun resetState() {
        mutableUiState.update {
            it.copy(
                networkErrorState = NetworkErrorState,
            )
        }
    }

    init {
        // Items are loaded once per ViewModel instance; the keyword search does not reload them.
        viewModelScope.launch {
            val items = useCase.getAdItems(subCategoryId)
            mutableUiState.update { it.copy(items = items) }
        }
    }
}
