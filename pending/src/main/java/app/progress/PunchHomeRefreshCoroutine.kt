/*
 * Refreshes settings through the view model's repository, cast to DataRepository, and passes any
 * failure to handleError. A successful result is not used.
 */
package app.progress

import kotlinx.coroutines.CoroutineScope

import app.data.DataRepository

class PunchHomeRefreshCoroutine(val viewModel: PunchHomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = (viewModel.repository as DataRepository).refreshSettings()
        val error = result.exceptionOrNull()
        if (error != null) {
            PunchHomeViewModel.handleError(viewModel, error)
        }
    }
}
