/*
 * Loads projects: sets isProjectsLoading, fetches feeds, stores them as projects on success, sends
 * any failure to handleError, then clears the flag.
 */
package app.progress

import kotlinx.coroutines.flow.update

suspend fun PageSyncContinuation(viewModel: PunchHomeViewModel) {
    val state = viewModel.state
    state.update { it.copy(isProjectsLoading = true) }
    val result = viewModel.repository.fetchFeeds()
    result.onFailure(viewModel::handleError)
    if (result.isSuccess) {
        val projects = result.getOrThrow()
        state.update {
            it.copy(
                projects = projects,
            )
        }
    }
    // Cleared on both outcomes.
    state.update { it.copy(isProjectsLoading = false) }
}
