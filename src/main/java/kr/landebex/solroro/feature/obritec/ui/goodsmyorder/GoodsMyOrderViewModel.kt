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
import app.goods.myorder.FetchStatusJob
import app.goods.myorder.ShowConfirmDialogEvent
import app.goods.myorder.ExchangeReturnCanceledEvent
import app.goods.myorder.ShowExchangeReturnRequestCancelDialogEvent
import app.network.goods.NetworkOrderedGoods
import datasource.RemoteSource

internal class GoodsMyOrderViewModel(
    savedStateHandle: SavedStateHandle,
    repository: RemoteRequestSource,
) : ViewModel() {

    /** The order service's calls: the order, the receipt confirm, a parcel's tracking. */
    internal val repository: RemoteRequestSource = repository

    private val itemSource: RemoteSource = repository

    /**
     * The id is read as a StateFlow that defaults to "", so a missing argument loads with an empty
     * id instead of throwing.
     */
    internal val orderState: StateFlow<String> = savedStateHandle.getStateFlow("orderId", "")

    internal val mutableOrderState = MutableStateFlow(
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
        // A failed load keeps the order already on screen; a loaded one comes with a RefreshedEvent
        // that hands its items to my orders beneath (FetchStatusJob).
        viewModelScope.launch { FetchStatusJob(this@GoodsMyOrderViewModel).run() }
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

    /** The dialog's confirm: the server confirms the receipt and pays its rewards, then the order loads again. */
    fun confirmOrder(event: ShowConfirmDialogEvent) {
        clearEvent()
        viewModelScope.launch {
            itemSource.fetchBalances(orderState.value, event.orderedGoods.id.toString())
                .onFailure { mutableOrderState.update { GoodsMyOrderDetailUiState.copy(it, null, null, null, NetworkErrorState.Network, 7) } }
                .onSuccess { orderRewards ->
                    mutableOrderState.update { GoodsMyOrderDetailUiState.copy(it, null, null, orderRewards, null, 11) }
                    refresh()
                }
        }
    }

    /**
     * The withdrawal's confirm: the server withdraws the item's exchange or return (its ERC). The fetched result is
     * ignored; the canceled event carries the item's state as the dialog had it.
     */
    fun withdrawRequest(event: ShowExchangeReturnRequestCancelDialogEvent) {
        clearEvent()
        viewModelScope.launch {
            itemSource.fetchStatus(event.orderedGoods.ercId.toString())
                .onFailure { mutableOrderState.update { GoodsMyOrderDetailUiState.copy(it, null, null, null, NetworkErrorState.Network, 7) } }
                .onSuccess { mutableOrderState.update { GoodsMyOrderDetailUiState.copy(it, null, ExchangeReturnCanceledEvent(event.orderedGoods.state), null, null, 13) } }
        }
    }
}
