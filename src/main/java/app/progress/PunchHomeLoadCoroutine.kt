/*
 * Loads the punch guide HTML into the view model's state. isGuideLoading is set to true for the
 * duration of the fetch, and the result is stored only on success.
 */
package app.progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import app.progress.PunchHomeRepository

class PunchHomeLoadCoroutine(val viewModel: PunchHomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(isGuideLoading = true) }
        val guideResult = (viewModel.repository as PunchHomeRepository).fetchToken()

        val error = guideResult.exceptionOrNull()
        // A failure is reported through handleError and leaves punchGuideHtml unchanged.
        if (error != null) {
            viewModel.handleError(error)
        }
        if (guideResult.isSuccess) {
            val guideHtml = guideResult.getOrNull() as String
            viewModel.state.update { it.copy(punchGuideHtml = guideHtml) }
        }
        viewModel.state.update { it.copy(isGuideLoading = false) }
    }
}
