package app.goods.myorder

import app.model.DeliveryInfo
import app.network.goods.NetworkOrderedGoods

/** The order and ordered item an exchange or return is asked for (none yet), and the address it is picked up at. */
data class SharedGoodsMyOrderUiState(
    val orderId: String,
    val orderedGoods: NetworkOrderedGoods?,
    val pickUpInfo: DeliveryInfo,
)
