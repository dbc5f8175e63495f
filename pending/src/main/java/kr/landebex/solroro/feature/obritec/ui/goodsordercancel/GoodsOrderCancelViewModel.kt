package kr.landebex.solroro.feature.obritec.ui.goodsordercancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bank.Bank
import data.GoodsDeliveryRepositoryImpl
import data.GoodsOrderRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.galnenor.cancel.GoodsOrderCancelUiState
import app.galnenor.cancel.NoneEvent
import ordercancel.OrderCancelLoadBlock
import repository.GoodsDeliveryRepository
import repository.GoodsOrderRepository
import screenstatus.InitialStatus
import screenstatus.ReadyStatus

/**
 * orderRepository-style dependencies are kept behind their interface types. The initial state
 * holds empty values and InitialStatus until the load block fills it.
 */
class GoodsOrderCancelViewModel(
    cancelUseCase: GoodsOrderRepositoryImpl,
    getCancelableUseCase: GoodsDeliveryRepositoryImpl,
) : ViewModel() {

    val cancelUseCase: GoodsOrderRepository = cancelUseCase
    val getCancelableUseCase: GoodsDeliveryRepository = getCancelableUseCase

    val _uiState = MutableStateFlow(
        GoodsOrderCancelUiState(
            "", false, emptyList(), Bank(), "", "", emptyList(), null, "", NoneEvent, InitialStatus
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        // Loading starts once per ViewModel instance, not once per screen collection. It is
        // cancelled when viewModelScope is cleared.
        viewModelScope.launch(block = OrderCancelLoadBlock(this, null))
    }

    companion object {
        /**
         * Only status changes to ReadyStatus. update applies the copy atomically, so a concurrent
         * write to other fields is not lost.
         */
        fun setState(model: GoodsOrderCancelViewModel) {
            model._uiState.update {
                it.copy(status = ReadyStatus)
            }
        }
    }
}
