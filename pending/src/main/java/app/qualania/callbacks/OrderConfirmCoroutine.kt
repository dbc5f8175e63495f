/*
 * Sends the item id with qualaNiaId and orderId through fetchOrdersWithDetails and treats the
 * returned value as the reward list. It then rewrites the matching item in place before calling
 * loadData. A failure calls resetState and skips all of this.
 */
package app.qualania.callbacks

import app.galnenor.model.OrderStatus
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel
import ads3.GalnenorRepository

/**
 * Confirms an order item, marks it as confirmed in the state, stores the returned rewards and reloads the data.
 */
internal suspend fun orderConfirmCoroutine(viewModel: OrderDetailViewModel, orderItemId: Long) {
    val result = (viewModel.repository as GalnenorRepository).fetchOrdersWithDetails(
        viewModel.qualaNiaId,
        viewModel.orderId,
        orderItemId
    )
    if (result.exceptionOrNull() != null) {
        OrderDetailViewModel.resetState(viewModel)
    }
    if (result.isSuccess) {
        val rewards = result.getOrThrow()
        viewModel.mutableState.update { state ->
            state.copy(
                orderDetail = state.orderDetail.copy(
                    orderItems = state.orderDetail.orderItems.map {
                        // Matching is by orderItemId: with items 5 and 7 and orderItemId 7, only
                        // item 7 becomes Confirm and loses both flags, while item 5 stays the same
                        // instance.
                        if (it.orderItemId == orderItemId) {
                            it.copy(
                                state = OrderStatus.Confirm,
                                isConfirmable = false,
                                isCancelable = false
                            )
                        } else {
                            it
                        }
                    }
                ),
                orderRewards = rewards
            )
        }
        // loadData runs only after the local update has been applied.
        viewModel.loadData()
    }
}
