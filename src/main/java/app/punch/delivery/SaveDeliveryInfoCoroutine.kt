/*
 * Saves the DeliveryInfo captured at click time through the repository and holds isSaving true
 * while it runs. Success appends SaveSucceeded to the events list, and failure goes to
 * reportError.
 */
package app.punch.delivery

import kotlinx.coroutines.flow.update

internal class SaveDeliveryInfoCoroutine(
    private val viewModel: DeliveryInfoViewModel,
    private val request: DeliveryInfo
) {
    suspend operator fun invoke() {
        viewModel.state.update {
            it.copy(isSaving = true)
        }
        viewModel.repository.submitRequest(request)
            .onFailure {
                viewModel.reportError(it)
            }
            .onSuccess {
                viewModel.state.update {
                    it.copy(
                        events = it.events + SaveSucceeded
                    )
                }
            }
        // Cleared after either result, so the form stops being busy even when the save fails.
        viewModel.state.update {
            it.copy(isSaving = false)
        }
    }
}
