/*
 * Fetches info for one QuateLinType and shows it in a dialog: it raises isLuckySpinInfoLoading,
 * calls showInfo, passes any failure to handleLoadError, and on success stores a ShowContents
 * built from the title, contents and descriptions.
 */
package app.quatelin.ui

import app.quatelin.model.QuateLinType
import kotlinx.coroutines.flow.update
import popup.ShowContents

suspend fun QuateLinViewModel.resetQuateLin(source: QuateLinType) {
    uiState.update { it.copy(isLuckySpinInfoLoading = true) }

    repository.showInfo(source).onFailure { ex ->
        handleLoadError(ex)
    }.onSuccess { result ->
        uiState.update { uiState ->
            uiState.copy(
                infoDialogState = ShowContents(
                    result.title,
                    result.contents,
                    result.descriptions
                )
            )
        }
    }

    // The flag is lowered whether showInfo succeeded or failed.
    uiState.update { it.copy(isLuckySpinInfoLoading = false) }
}
