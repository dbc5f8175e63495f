/*
 * Maps the current state to delivery info and sends it with the view model's qualaNiaId and
 * orderId through the repository cast to GalnenorRepository. On success it sets the state's event
 * to UpdatedState.instance.
 */
package app.qualania.callbacks

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel
import mapper.toDeliveryInfo
import ads3.GalnenorRepository

/**
 * Saves the entered delivery info for the order and emits [UpdatedState] on success.
 */
internal suspend fun deliveryInfoSaveCoroutine(viewModel: UpdateDeliveryInfoViewModel) {
    val qualaNiaId = viewModel.qualaNiaId
    val orderId = viewModel.orderId
    val deliveryInfo = viewModel.state.value.toDeliveryInfo()
    val result = (viewModel.repository as GalnenorRepository).updateOrder(qualaNiaId, orderId, deliveryInfo)
    // A failed Result has an exception and isSuccess false, so exactly one of these branches runs.
    if (result.exceptionOrNull() != null) {
        UpdateDeliveryInfoViewModel.resetState(viewModel)
    }
    if (result.isSuccess) {
        viewModel.mutableState.update {
            it.copy(
                event = UpdatedState.instance
            )
        }
    }
}
