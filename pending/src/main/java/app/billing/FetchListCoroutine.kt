/*
 * Fetches entries from the remote transaction service into historyEntries.
 */
package app.billing

import app.remote.RemoteTransactionService
import kotlinx.coroutines.flow.update

class FetchListCoroutine(
    private val viewModel: MelmeTiaViewModel,
) {

    internal suspend operator fun invoke() {
        val history = (viewModel.transactionSource as RemoteTransactionService).getEntries()
            .onFailure { viewModel.handleError(it) }.getOrNull()
        // A failure is passed to handleError and leaves the previous historyEntries untouched.
        if (history != null) {
            viewModel._uiState.update { it.copy(historyEntries = history) }
        }
    }
}
