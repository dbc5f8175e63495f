package app.giftbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fetches all gifts, puts them in front of the current list, reloads the gift boxes and
 * stores the artists.
 */
internal class GiftBoxReloadJob(
    private val viewModel: GiftBoxViewModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.getGiftBoxes.fetchAllGifts()
        result.onFailure { viewModel.reportError(it) }
        result.onSuccess { giftBoxData ->
            viewModel.uiState.update { curr -> giftBoxData + curr }
            viewModel.loadGiftBoxes()
            // Launched separately, so this job returns without waiting for storeArtists.
            viewModel.viewModelScope.launch {
                viewModel.openGiftBox.saveThemes()
                    .onFailure { viewModel.reportError(it) }
            }
        }
    }
}
