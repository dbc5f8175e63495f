package app.giftbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fetches the gifts for [index] while the loading flag is raised, puts them in front of the
 * current list, reloads the gift boxes and stores the artists.
 */
internal class GiftBoxToggleJob(
    private val viewModel: GiftBoxViewModel,
    private val index: Int,
) {
    suspend operator fun invoke() {
        viewModel.loading.update { true }
        val result = viewModel.getGiftBoxes.fetchGiftsByCategory(index)
        result.onFailure { viewModel.reportError(it) }
        result.onSuccess { giftBoxData ->
            viewModel.uiState.update { curr -> giftBoxData + curr }
            viewModel.loadGiftBoxes()
            // Launched separately, so the loading flag is lowered without waiting for
            // storeArtists.
            viewModel.viewModelScope.launch {
                viewModel.openGiftBox.saveThemes()
                    .onFailure { viewModel.reportError(it) }
            }
        }
        // Lowered after either outcome of the fetch.
        viewModel.loading.update { false }
    }
}
