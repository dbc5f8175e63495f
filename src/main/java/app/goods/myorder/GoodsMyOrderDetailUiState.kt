package app.goods.myorder

import app.goods.MyOrderDetail
import app.payment.ui.NetworkErrorState

/** One of the user's orders: its detail, the event to handle once, the rewards of its confirmed items, the network error to show. */
data class GoodsMyOrderDetailUiState(
    val goodsMyOrderDetail: MyOrderDetail,
    val event: GoodsMyOrderEvent,
    val orderRewards: List<Any>,
    val networkErrorState: NetworkErrorState,
)
