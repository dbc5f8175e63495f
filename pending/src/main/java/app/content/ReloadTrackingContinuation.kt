/*
 * Refreshes the order while isEventOn is set and queues TrackingRefreshedEvent on success. An
 * EventStateB failure resets state and other failures go to handleError; a detail reload is then
 * started in every case.
 */
package app.content

import app.error2.EventStateB
import kotlinx.coroutines.flow.update

/** Refreshes the order, then reloads the order detail. */
class ReloadTrackingContinuation(
    private val viewModel: TrackingViewModel,
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        viewModel.state.update { it.copy(isEventOn = true) }
        repository.refresh(viewModel.orderId)
            .onFailure { error ->
                when (error) {
                    is EventStateB -> viewModel.resetState()
                    else -> TrackingViewModel.handleError(viewModel, error)
                }
            }
            .onSuccess {
                // Appended last; consumeEvent drops from the front, so events are handled in
                // order.
                viewModel.state.update { current -> current.copy(events = current.events + TrackingRefreshedEvent) }
            }
        viewModel.startLoading()
        viewModel.state.update { it.copy(isEventOn = false) }
    }
}
