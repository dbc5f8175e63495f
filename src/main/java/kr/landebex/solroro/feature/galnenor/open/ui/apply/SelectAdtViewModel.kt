/*
 * Serves an ad picker for one sub-category: init loads recommended ads once into uiState, and
 * stateFlow runs an ad search again each time the keyword in uiState changes. setKeyword is the
 * only input to the search. A failed recommended load sets the Network error, while a failed
 * search yields an empty list and leaves the error state as it was.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.apply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.galnenor.model.Ad
import app.teldevex.SelectAdUiState
import ads3.GalnenorAdsRepository
import jl.AdsRepository
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectAdtViewModel(
    useCase: GalnenorAdsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val useCase: AdsRepository = useCase
    /**
     * A missing "subCategoryId" becomes -1 and is still used in both loads.
     */
    private val subCategoryId: Long =
        savedStateHandle["subCategoryId"] ?: -1
    private val mutableUiState =
        MutableStateFlow(
            SelectAdUiState("", emptyList(), NetworkErrorState.None),
        )
    val uiState = mutableUiState.asStateFlow()
    /**
     * The starting keyword "" also runs a search once stateFlow is collected. distinctUntilChanged
     * skips repeats of the same keyword, and flatMapLatest drops a search still running, so typing
     * "a" then "ab" quickly keeps only the "ab" result. WhileSubscribed stops the search when
     * nothing collects it.
     */
    val stateFlow =
        uiState
            .map { it.keyword }
            .distinctUntilChanged()
            .flatMapLatest { keyword -> flow { emit(useCase.loadAdBlocks(subCategoryId, keyword, false).getOrElse { emptyList() }) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList<Ad>())

    fun setKeyword(keyword: String) = mutableUiState.update { it.copy(keyword = keyword) }

    /**
     * Sets the error state back to None, keeping the keyword and ads.
     */
    fun resetState() {
        mutableUiState.update {
            it.copy(
                networkErrorState = NetworkErrorState.None,
            )
        }
    }

    init {
        viewModelScope.launch {
            val result = useCase.loadAdBlocks(subCategoryId)
            mutableUiState.update { state ->
                result.fold({ state.copy(recommendedAds = it) }, { state.copy(networkErrorState = NetworkErrorState.Network) })
            }
        }
    }
}
