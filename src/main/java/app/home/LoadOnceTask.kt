package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadOnceTask(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // On failure the error is reported and selectedState keeps its previous value.
        val result = viewModel.podcastRepository.fetchStatus()
        result.onFailure { viewModel.reportError(it) }
        if (result.isSuccess) {
            val status = result.getOrThrow()
            viewModel.selectedState.update { status }
        }
    }
}
