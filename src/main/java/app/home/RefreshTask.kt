/*
 * Refreshes content activations and only reports a failure; the value of a successful result is
 * discarded.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class RefreshTask(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.refreshSource.refreshContentActivations()
        result.onFailure { viewModel.reportError(it) }
    }
}
