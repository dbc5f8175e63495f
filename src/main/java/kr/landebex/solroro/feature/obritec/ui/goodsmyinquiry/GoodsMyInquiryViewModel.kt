/*
 * Holds the state of one inquiry's screen, identified by the inquiryId saved-state argument. The
 * init block runs GoodsMyInquiryLoader in the view model's scope, handing it the repository and
 * this view model, whose inquiryId and mutableState are public. The screen observes state.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmyinquiry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goods.GoodsMyInquiryDetail
import app.goods3.RemoteRequestSource
import app.goods.inquiry2.GoodsMyInquiryLoader
import app.goods.inquiry2.GoodsMyInquiryUiState
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class GoodsMyInquiryViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: RemoteRequestSource
) : ViewModel() {
    /**
     * Read once at construction, and a missing key makes the !! throw.
     */
    val inquiryId = savedStateHandle.get<String>("inquiryId")!!
    /**
     * No detail is shown until the loader returns.
     */
    val mutableState = MutableStateFlow(GoodsMyInquiryUiState())
    /**
     * A read-only view of mutableState, so collectors see every update made through it.
     */
    val state: StateFlow<GoodsMyInquiryUiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch { GoodsMyInquiryLoader(repository, this@GoodsMyInquiryViewModel).load() }
    }
}
