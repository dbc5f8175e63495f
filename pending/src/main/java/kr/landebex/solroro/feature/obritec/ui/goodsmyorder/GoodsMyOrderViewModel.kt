package kr.landebex.solroro.feature.obritec.ui.goodsmyorder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DeliveryInfo
import app.goods.MyOrderDetail
import app.goods.OrderTracking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import mv.EmptyMessage
import mv.InitialMessage
import xk.GoodsMainSource
import app.goods3.RemoteRequestSource
import app.goods.myorder.GoodsMyOrderDetailUiState
import app.goods.myorder.NoneEvent

internal class GoodsMyOrderViewModel(
    savedStateHandle: SavedStateHandle,
    repository: RemoteRequestSource,
) : ViewModel() {

    private val repository: GoodsMainSource = repository

    /**
     * The id is read as a StateFlow that defaults to "", so a missing argument loads with an empty
     * id instead of throwing.
     */
    private val orderId: StateFlow<String> = savedStateHandle.getStateFlow("orderId", "")

    private val mutableOrderState = MutableStateFlow(
        GoodsMyOrderDetailUiState(
            data = MyOrderDetail(
                "",
                "",
                Clock.System.now(),
                false,
                emptyList(),
                OrderTracking("", 0, Clock.System.now()),
                0L,
                0L,
                0L,
                0L,
                0L,
                DeliveryInfo(),
                false
            ),
            event = NoneEvent,
            items = emptyList(),
            errorMessageProvider = InitialMessage
        )
    )

    val uiState = mutableOrderState.asStateFlow()

    /**
     * Nothing loads until refresh is called, and the state starts as a zero-valued placeholder
     * order.
     */
    fun refresh() {
        viewModelScope.launch {
            val order = repository.loadOrder(orderId.value)
            mutableOrderState.update {
                // When the load returns no data, the order already on screen is kept instead of
                // being blanked.
                it.copy(data = order.data ?: it.data)
            }
            // This runs after every load, whether it succeeded or not, and sets
            // errorMessageProvider to EmptyMessage.
            clearDialog()
        }
    }

    fun clearDialog() {
        mutableOrderState.update {
            it.copy(errorMessageProvider = EmptyMessage)
        }
    }

    fun clearEvent() {
        mutableOrderState.update {
            it.copy(event = NoneEvent)
        }
    }
}
