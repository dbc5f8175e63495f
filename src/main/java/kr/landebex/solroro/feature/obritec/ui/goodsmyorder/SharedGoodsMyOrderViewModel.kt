/*
 * Holds an order id, one ordered item and a delivery info as a single state. setOrder replaces the
 * id and the item together and keeps the info, while setPickUpInfo replaces only the info. pickUp
 * exposes the result read-only.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmyorder

import androidx.lifecycle.ViewModel
import app.model.DeliveryInfo
import app.network.goods.NetworkOrderedGoods
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.goods.myorder.SharedGoodsMyOrderUiState

class SharedGoodsMyOrderViewModel : ViewModel() {

    /**
     * Starts with an empty id, no item and an empty delivery info.
     */
    private val order = MutableStateFlow(
        SharedGoodsMyOrderUiState(
            orderId = "",
            orderedGoods = null,
            pickUpInfo = DeliveryInfo("", "", "", "", "", "", "", 127)
        )
    )

    val pickUp = order.asStateFlow()

    fun setOrder(orderId: String, orderedGoods: NetworkOrderedGoods) {
        // update retries its copy on a concurrent change, so a parallel setPickUpInfo is not lost.
        order.update { current ->
            current.copy(
                orderId = orderId,
                orderedGoods = orderedGoods
            )
        }
    }

    fun setPickUpInfo(newPickUpInfo: DeliveryInfo) {
        order.update { current ->
            current.copy(pickUpInfo = newPickUpInfo)
        }
    }
}
