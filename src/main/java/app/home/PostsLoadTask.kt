package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PostsLoadTask(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // On failure the error is reported and listState keeps its previous slides.
        val result = viewModel.trackRepository.fetchAllCharts()
        result.onFailure { viewModel.reportError(it) }
        if (result.isSuccess) {
            val charts = result.getOrThrow()
            viewModel.listState.update { charts }
        }
    }
}
