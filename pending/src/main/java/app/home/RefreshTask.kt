package app.home

import app.repository.RefreshRepository
import kotlinx.coroutines.CoroutineScope

class RefreshTask(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * A failed refresh is only reported; nothing else in the view model changes.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = (viewModel.refreshSource as RefreshRepository).refresh()
        result.onFailure { viewModel.reportError(it) }
    }
}
