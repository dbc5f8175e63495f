/*
 * Checks through the repository whether the user holds manager grade in viewModel.category and
 * writes the outcome into the view model's shared uiState, with isCheckingGrade raised for the
 * whole check.
 */
package app.community.postform

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** 管理者権限を確認し、結果を状態に反映するコルーチン本体。 */
class NewsLoadCollector(private val viewModel: NewsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isCheckingGrade = true) }
        // On failure the error goes to reportError and neither the manager flag nor the
        // restriction flag changes; only isCheckingGrade is reset afterwards.
        val result = viewModel.repository.checkManagerGrade(viewModel.category)
            .onFailure { e ->
                viewModel.reportError(e)
            }
        result.onSuccess { isManager ->
            if (isManager) {
                viewModel.uiState.update { it.copy(isManagerGrade = true, form = it.form.copy(category = null)) }
            } else {
                viewModel.uiState.update { it.copy(showWriteRestriction = true) }
            }
        }
        viewModel.uiState.update { it.copy(isCheckingGrade = false) }
    }
}
