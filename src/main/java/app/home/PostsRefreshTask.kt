package app.home

import kotlinx.coroutines.CoroutineScope

class PostsRefreshTask(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // On failure the error is reported and liveEvent is left untouched.
        val result = viewModel.podcastRepository.loadDuration()
        result.onFailure { viewModel.reportError(it) }
        if (result.isSuccess) {
            val duration = result.getOrThrow()
            viewModel.liveEvent.value = duration
        }
    }
}
