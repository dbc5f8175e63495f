/*
 * Loads one list into cancelReasons when created, collects the order id, the chosen reason and the
 * detail text through setters, then sends one cancel request built from that state. Each outcome
 * lands in _uiState as a loaded list, canceled set to true, or a network error. setOrderId has to
 * run before cancelOrder for the request to carry the screen's order id.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsordercancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goods.GoodsOrderCancelReason
import app.goods3.MallRepository
import app.goods3.RemoteRequestSource
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.galnenor.cancel.GoodsOrderCancelUiState

/**
 * Cancels one goods order for a reason the server lists. The initial state holds empty values until
 * the reasons load.
 */
class GoodsOrderCancelViewModel(
    cancelUseCase: RemoteRequestSource,
    getCancelableUseCase: MallRepository,
) : ViewModel() {

    val cancelUseCase: RemoteRequestSource = cancelUseCase
    val getCancelableUseCase: MallRepository = getCancelableUseCase

    val _uiState = MutableStateFlow(GoodsOrderCancelUiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            val reasons = getCancelableUseCase.getMallBrands()
            _uiState.update {
                // fold runs its first lambda on success, so the loaded list replaces
                // cancelReasons; on failure cancelReasons keeps its value and only the network
                // error is set.
                reasons.fold({ list -> it.copy(cancelReasons = list) }, { _ -> it.copy(networkErrorState = NetworkErrorState.Network) })
            }
        }
    }

    fun setOrderId(orderId: String) = _uiState.update { it.copy(orderId = orderId) }

    fun selectCancelReason(reason: GoodsOrderCancelReason) = _uiState.update { it.copy(selectedCancelReason = reason) }

    fun updateCancelReasonDetail(detail: String) = _uiState.update { it.copy(cancelReasonDetail = detail) }

    /** No bank account is asked here: the bank id goes as none, the reason id as the reason. */
    fun cancelOrder() {
        // The state is read once before launching, so edits made after this call do not reach the
        // request.
        val state = _uiState.value
        // With no reason chosen, nothing is sent and the state stays unchanged.
        val reason = state.selectedCancelReason ?: return
        viewModelScope.launch {
            val result = cancelUseCase.createRecord(state.orderId, "", "", "", state.cancelReasonDetail, reason.id)
            _uiState.update {
                if (result.isSuccess) it.copy(canceled = true) else it.copy(networkErrorState = NetworkErrorState.Network)
            }
        }
    }
}
