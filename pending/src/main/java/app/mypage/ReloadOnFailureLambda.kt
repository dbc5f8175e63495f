/*
 * A suspend block that calls handleAuthState(false) on the view model's pointRepository, hands any
 * failure to handleError and then clears isRefreshing.
 */
package app.mypage

import kotlinx.coroutines.CoroutineScope

class ReloadOnFailureLambda(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val failure = viewModel.pointRepository.handleAuthState(false)
        val e = failure.exceptionOrNull()
        if (e != null) viewModel.handleError(e)
        // Only a failure clears the flag; on success isRefreshing stays as it was.
        if (failure.exceptionOrNull() != null) {
            while (true) {
                val state = viewModel.uiState.value
                if (
                    viewModel.uiState.compareAndSet(
                        state,
                        state.copy(isRefreshing = false),
                    )
                ) break
            }
        }
    }
}
