/*
 * Fetches the app currencies through actionFlow and stores them as activePurchases in the UI
 * state.
 */
package app.billing

import kotlinx.coroutines.flow.update

class LoadListStateCoroutine(
    private val viewModel: MelmeTiaViewModel,
) {

    internal suspend operator fun invoke() {
        val purchases = viewModel.actionFlow.fetchAppCurrencies()
            .onFailure { viewModel.handleError(it) }.getOrNull()
        // On failure only handleError runs, and activePurchases keeps its old value.
        if (purchases != null) {
            viewModel._uiState.update {
                it.copy(
                    activePurchases = purchases,
                )
            }
        }
    }
}
