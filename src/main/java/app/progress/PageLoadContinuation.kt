/*
 * Loads notices: sets isNoticeLoading, fetches events, stores them as notices on success, sends
 * any failure to handleError, then clears the flag.
 */
package app.progress

import kotlinx.coroutines.flow.update

suspend fun PageLoadContinuation(viewModel: PunchHomeViewModel) {
    val state = viewModel.state
    state.update { it.copy(isNoticeLoading = true) }
    val result = viewModel.repository.fetchEvents()
    result.onFailure(viewModel::handleError)
    if (result.isSuccess) {
        val guideItems = result.getOrThrow()
        state.update {
            it.copy(
                notices = guideItems,
            )
        }
    }
    // Cleared on both outcomes.
    state.update { it.copy(isNoticeLoading = false) }
}
