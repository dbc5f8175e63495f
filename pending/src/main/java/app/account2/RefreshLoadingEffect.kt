/*
 * Holds isLoading true around handleAuthState with shouldLogout false, and reports a failed result
 * through reportError.
 */
package app.account2

import kotlinx.coroutines.flow.update

class RefreshLoadingEffect(
    private val viewModel: FormViewModel,
) {
    suspend fun invoke() {
        viewModel.uiState.update { it.copy(isLoading = true) }
        viewModel.eventLogger.handleAuthState(
            shouldLogout = false,
        ).onFailure(viewModel::reportError)

        // Runs after both a successful and a failed result, so a returned failure still clears the
        // spinner.
        viewModel.uiState.update { it.copy(isLoading = false) }
    }
}
