/*
 * Shares one chosen order between screens. orderStateFlow exposes an order id, its OrderedGoods
 * and a PickUpInfo, starting from an empty OrderedGoods of type ORDER_INITIAL. The two update
 * methods each replace part of that state.
 */
package kr.landebex.solroro.obritec.ui.goodsmyorder

import androidx.lifecycle.ViewModel

import entity.OrderedGoods

import goods.GoodsType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

import model.PickUpInfo

import myorder.SharedGoodsMyOrderUiState

class SharedGoodsMyOrderViewModel : ViewModel() {

    val _orderState = MutableStateFlow(
        SharedGoodsMyOrderUiState(
            "",
            OrderedGoods(
                "",
                "",
                GoodsType.ORDER_INITIAL,
                0L,
                0L,
                "",
                false,
                "",
                emptyList(),
                Clock.System.now(),
                false,
                0L,
                false,
                false,
                false,
                false,
                ""
            ),
            PickUpInfo()
        )
    )
    val orderStateFlow: StateFlow<SharedGoodsMyOrderUiState> = _orderState.asStateFlow()

    fun updateOrder(orderId: String, orderedGoods: OrderedGoods) {
        // Both fields change in one update, so a collector never sees a new id paired with the old
        // goods.
        _orderState.update { it.copy(orderId = orderId, orderedGoods = orderedGoods) }
    }

    fun updatePickUpInfo(newPickUpInfo: PickUpInfo) {
        // Only pickUpInfo changes; orderId and orderedGoods keep their current values.
        _orderState.update { it.copy(pickUpInfo = newPickUpInfo) }
    }
}
