/*
 * Loads one order's detail for the view model and copies it into its shared state flow. It raises
 * the detail-loading flag, fetches using the view model's order id, and sends a failure to the
 * companion error handler. On success it fills the state from the detail and derives the
 * payment-failed and canceled flags from the order rewards. The loading flag is lowered at the end
 * on either path.
 */
package app.content

import app.punch2.OrderStatus
import kotlinx.coroutines.flow.update

suspend fun updateOrderDetail(viewModel: TrackingViewModel) {
    viewModel.state.update {
        it.copy(isDetailLoading = true)
    }
    val result = viewModel.repository.fetchOrderDetail(
        orderId = viewModel.orderId
    )
    if (result.isFailure) {
        TrackingViewModel.handleError(viewModel, result.exceptionOrNull()!!)
    }
    if (result.isSuccess) {
        val orderDetail = result.getOrThrow()
        // Each flag is true if at least one reward has that state, so an empty reward list leaves
        // both flags false.
        val isPaymentFail =
            orderDetail.orderRewards.any { it.orderState == OrderStatus.PaymentFail }
        val isCanceled =
            orderDetail.orderRewards.any { it.orderState == OrderStatus.Cancel }
        // the loading flag is left as is here and cleared by the final update below
        viewModel.state.update {
            // Both memo fields get the same server value, so isDeliveryMemoChanged is false right
            // after every successful load.
            it.copy(
                isInit = true,
                orderId = viewModel.orderId,
                projectId = orderDetail.projectId,
                orderNumber = orderDetail.orderNumber,
                orderDateTime = orderDetail.orderDateTime,
                imageUrl = orderDetail.projectImageUrl,
                artistName = orderDetail.artistName,
                projectName = orderDetail.projectName,
                endDateTime = orderDetail.projectEndDateTime,
                orderRewards = orderDetail.orderRewards,
                ordererInfo = orderDetail.ordererInfo,
                deliveryInfo = orderDetail.deliveryInfo,
                deliveryButtonInfo = orderDetail.deliveryButtonInfo,
                originDeliveryMemo = orderDetail.deliveryMemo,
                deliveryMemo = orderDetail.deliveryMemo,
                eventInfo = orderDetail.eventInfo,
                eventButtonInfo = orderDetail.eventButtonInfo,
                isEventOn = orderDetail.isEventOn,
                billingInfo = orderDetail.billingInfo,
                priceInfo = orderDetail.priceInfo,
                isPaymentFail = isPaymentFail,
                isCanceled = isCanceled,
                orderCancelButtonInfo = orderDetail.reserveCancelButtonInfo,
            )
        }
    }
    // This runs after both the failure and the success branch, because neither branch returns
    // early.
    viewModel.state.update {
        it.copy(isDetailLoading = false)
    }
}
