package kr.landebex.solroro.feature.obritec.ui.goodsmyorder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DeliveryInfo
import app.goods.MyOrderDetail
import app.model.PaymentOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.payment.ui.NetworkErrorState
import xk.GoodsMainSource
import app.goods3.RemoteRequestSource
import app.goods.myorder.GoodsMyOrderDetailUiState
import app.goods.myorder.NoneEvent
import app.goods.myorder.ShowConfirmDialogEvent
import app.network.goods.NetworkOrderedGoods
import datasource.RemoteSource

internal class GoodsMyOrderViewModel(
    savedStateHandle: SavedStateHandle,
    repository: RemoteRequestSource,
) : ViewModel() {

    private val repository: GoodsMainSource = repository

    /** The order service's item calls: the receipt confirm. */
    private val itemSource: RemoteSource = repository

    /**
     * The id is read as a StateFlow that defaults to "", so a missing argument loads with an empty
     * id instead of throwing.
     */
    private val orderId: StateFlow<String> = savedStateHandle.getStateFlow("orderId", "")

    private val mutableOrderState = MutableStateFlow(
        GoodsMyOrderDetailUiState(
            MyOrderDetail(
                "",
                "",
                Clock.System.now(),
                false,
                emptyList<Any>(),
                PaymentOption.CREDIT,
                0L,
                0L,
                0L,
                0L,
                0L,
                DeliveryInfo("", "", "", "", "", "", "", false),
                false
            ),
            NoneEvent.Instance,
            emptyList<Any>(),
            NetworkErrorState.None
        )
    )

    val uiState = mutableOrderState.asStateFlow()

    /**
     * Nothing loads until refresh is called, and the state starts as a zero-valued placeholder
     * order.
     */
    fun refresh() {
        viewModelScope.launch {
            val order = repository.loadOrder(orderId.value).getOrNull()
            mutableOrderState.update {
                // When the load returns no data, the order already on screen is kept instead of
                // being blanked.
                GoodsMyOrderDetailUiState.copy(it, order ?: it.goodsMyOrderDetail, null, null, null, 14)
            }
            // This runs after every load, whether it succeeded or not, and sets
            // the network error to None.
            clearDialog()
        }
    }

    fun clearDialog() {
        mutableOrderState.update {
            GoodsMyOrderDetailUiState.copy(it, null, null, null, NetworkErrorState.None, 7)
        }
    }

    fun clearEvent() {
        mutableOrderState.update {
            GoodsMyOrderDetailUiState.copy(it, null, NoneEvent.Instance, null, null, 13)
        }
    }

    /** Asks to confirm the receipt of an item (onOrderConfirm): the screen shows the dialog. */
    fun onOrderConfirm(orderedGoods: NetworkOrderedGoods) {
        mutableOrderState.update { GoodsMyOrderDetailUiState.copy(it, null, ShowConfirmDialogEvent(orderedGoods), null, null, 13) }
    }

    /** The dialog's confirm: the server confirms the receipt and pays its rewards, then the order loads again. */
    fun confirmOrder(event: ShowConfirmDialogEvent) {
        clearEvent()
        viewModelScope.launch {
            itemSource.fetchBalances(orderId.value, event.orderedGoods.id.toString())
                .onFailure { mutableOrderState.update { GoodsMyOrderDetailUiState.copy(it, null, null, null, NetworkErrorState.Network, 7) } }
                .onSuccess { orderRewards ->
                    mutableOrderState.update { GoodsMyOrderDetailUiState.copy(it, null, null, orderRewards, null, 11) }
                    refresh()
                }
        }
    }
}
