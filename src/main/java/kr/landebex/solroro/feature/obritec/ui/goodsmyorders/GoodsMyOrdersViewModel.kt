package kr.landebex.solroro.feature.obritec.ui.goodsmyorders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import app.goods.GoodsMyOrder
import app.taldavan.GoodsMyOrdersAction
import app.taldavan.UpdateOrderLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import androidx.paging.cachedIn
import app.payment.ui.NetworkErrorState
import xk.GoodsMainSource
import app.goods3.RemoteRequestSource
import app.taldavan.GoodsMyOrdersUiState
import app.taldavan.NoneEvent
import app.taldavan.ShowDeliveryTrackingDialog
import app.network.goods.NetworkTrackingInfo
import datasource.RemoteSource
import kotlinx.coroutines.launch

internal class GoodsMyOrdersViewModel(
    repository: RemoteRequestSource,
) : ViewModel() {

    private val repository: GoodsMainSource = repository

    /** The order service's tracking call. */
    private val trackingSource: RemoteSource = repository

    /**
     * The changes to apply to the listed orders, in the order they came (an order's screen posts its
     * items as it loaded them: RefreshGoodsMyOrdersCoroutine). While the list is empty, every order
     * shows as paged.
     */
    val orders = MutableStateFlow(emptyList<GoodsMyOrdersAction>())

    private val mutableFilter = MutableStateFlow(
        GoodsMyOrdersUiState(event = NoneEvent.INSTANCE, networkErrorState = NetworkErrorState.None)
    )

    val filter = mutableFilter.asStateFlow()

    /**
     * The changes are applied after caching, so a new one maps the cached pages again without
     * fetching them.
     */
    val pagingController = combine(
        Pager(
            config = PagingConfig(pageSize = 5, initialLoadSize = 10),
        ) {
            repository.fetchMyOrders()
        }.flow.cachedIn(viewModelScope),
        orders,
    ) { pagingData, actions ->
        pagingData.map { order -> actions.fold(order) { o, action -> UpdateOrderLambda(action, null).invoke(o, null) as GoodsMyOrder } }
    }

    fun clearFilter() {
        mutableFilter.update {
            it.copy(networkErrorState = NetworkErrorState.None)
        }
    }

    /** Fetches the tracking page of one parcel of an ordered item; the order screen opens it (ShowDeliveryTrackingDialog). */
    fun showTracking(tracking: NetworkTrackingInfo) {
        viewModelScope.launch {
            trackingSource.fetchCode(tracking.deliveryCode, tracking.deliveryNo)
                .onSuccess { page -> mutableFilter.update { it.copy(event = ShowDeliveryTrackingDialog(page)) } }
                .onFailure { mutableFilter.update { it.copy(networkErrorState = NetworkErrorState.Network) } }
        }
    }

    fun clearEvent() = mutableFilter.update { it.copy(event = NoneEvent.INSTANCE) }
}
