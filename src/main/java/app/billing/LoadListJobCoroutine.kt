/*
 * Loads the package bundles, stores them on the view model and restarts the once-a-second filter
 * that publishes the active ones.
 */
package app.billing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LoadListJobCoroutine(
    private val viewModel: MelmeTiaViewModel,
) {

    internal suspend operator fun invoke() {
        val packages = viewModel.packageBundleFetcher()
            .onFailure { viewModel.handleError(it) }.getOrNull()
        if (packages != null) {
            // isPackagesTabInit is set only on success; on failure it keeps its previous value.
            viewModel.uiState.update { it.copy(isPackagesTabInit = true) }
            viewModel.packageBundles = packages
            // Cancelling the old job first keeps only one filter loop writing packageBundles into
            // the UI state.
            viewModel.refreshJob?.cancel()
            viewModel.refreshJob = viewModel.viewModelScope.launch(viewModel.dispatcher) {
                ActiveItemsFilterCoroutine(viewModel)()
            }
        }
    }
}
