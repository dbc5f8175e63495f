/*
 * Saves the delivery memo currently in the UI state through the repository while
 * isDeliveryMemoSaving is set. On success the sent text becomes both originDeliveryMemo and
 * deliveryMemo and MemoUpdatedEvent is queued; failures go to handleError.
 */
package app.content

import kotlinx.coroutines.flow.update

/** Saves the current delivery memo of the order. */
class FetchTrackingContinuation(
    private val viewModel: TrackingViewModel,
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        viewModel.state.update { it.copy(isDeliveryMemoSaving = true) }
        val trackingNumber = viewModel.uiState.value.deliveryMemo
        repository.updateOrderDeliveryMemo(viewModel.orderId, trackingNumber)
            .onFailure { error -> TrackingViewModel.handleError(viewModel, error) }
            .onSuccess {
                // deliveryMemo is set to the sent text, so anything typed while the save ran is
                // replaced.
                viewModel.state.update { current ->
                    current.copy(
                        originDeliveryMemo = trackingNumber,
                        deliveryMemo = trackingNumber,
                        events = current.events + MemoUpdatedEvent,
                    )
                }
            }
        viewModel.state.update { it.copy(isDeliveryMemoSaving = false) }
    }
}
