/*
 * Loads dice-rush data through the view model and marks the request as running for the whole call.
 * On success, the loaded fields are copied into uiState and isInit is set. On failure, the error
 * goes to handleError and the earlier values are kept.
 */
package app.compose.start

import kotlinx.coroutines.flow.update

internal suspend fun loadDiceRush(viewModel: MainViewModel) {
    viewModel.uiState.update { it.copy(isDiceRushInfoRequesting = true) }
    viewModel.loadData()
        .onFailure { viewModel.handleError(it) }
        .getOrNull()
        ?.also { viewModelData ->
            viewModel.uiState.update { oldState ->
                oldState.copy(
                    isInit = true,
                    retryCount = viewModelData.retryCount,
                    prizes = viewModelData.prizes,
                    bonusUsers = viewModelData.bonusUsers,
                    entryType = viewModelData.entryType,
                )
            }
        }
    // This runs after both the success and the failure branch, so the requesting flag is cleared
    // either way.
    viewModel.uiState.update { it.copy(isDiceRushInfoRequesting = false) }
}
