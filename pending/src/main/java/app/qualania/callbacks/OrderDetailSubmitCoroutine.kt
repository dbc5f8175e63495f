package app.qualania.callbacks

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel
import ads3.GalnenorRepository

/**
 * Sends the request for the current order; emits [CancelEvent] on success and resets the view model on failure.
 */
internal suspend fun orderDetailSubmitCoroutine(viewModel: OrderDetailViewModel) {
    // Both ids are read from the view model once, before the request starts.
    val qualaNiaId = viewModel.qualaNiaId
    val orderId = viewModel.orderId
    val result = (viewModel.repository as GalnenorRepository).refreshOrders(qualaNiaId, orderId)
    // A Result is either a failure or a success, so exactly one of these branches runs. On failure
    // the state is reset and no CancelEvent is emitted.
    if (result.exceptionOrNull() != null) {
        OrderDetailViewModel.resetState(viewModel)
    }
    if (result.isSuccess) {
        viewModel.mutableState.update {
            it.copy(
                event = CancelEvent.instance
            )
        }
    }
}
