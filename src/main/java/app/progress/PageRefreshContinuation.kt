/*
 * Loads orders: sets isOrderLoading, fetches messages, stores them as projectOrderItems on
 * success, sends any failure to handleError, then clears the flag.
 */
package app.progress

import kotlinx.coroutines.flow.update

suspend fun PageRefreshContinuation(viewModel: PunchHomeViewModel) {
    val state = viewModel.state
    state.update { it.copy(isOrderLoading = true) }
    val result = viewModel.repository.fetchMessages()
    result.onFailure(viewModel::handleError)
    if (result.isSuccess) {
        val orderItems = result.getOrThrow()
        state.update {
            it.copy(
                projectOrderItems = orderItems,
            )
        }
    }
    // Cleared on both outcomes.
    state.update { it.copy(isOrderLoading = false) }
}
