/*
 * Runs once per entry into composition and reads the index from the passed uiState snapshot. Zero
 * or negative means nothing is pending. A pending value goes to timer.gridState.i, then the view
 * model's copy resets to zero.
 */
package app.feature.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import grid.GridStateHolder
import kotlinx.coroutines.flow.update

// Scrolls to the initial image once, then clears the stored index.
@Composable
internal fun RetryCountdownCoroutine(
    timer: GridStateHolder,
    viewModel: CommunityTalraRelViewModel,
    uiState: MutableState<CommunityTalraRelUiState>
) {
    LaunchedEffect(true) {
        if (uiState.value.initialImageIndex > 0) {
            timer.gridState.i(uiState.value.initialImageIndex)

            viewModel.uiState.update {
                it.copy(initialImageIndex = 0)
            }
        }
    }
}
