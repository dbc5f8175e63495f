/*
 * Reloads the header state on the post detail view model. It raises the content-loading flag,
 * fetches with the session key and the current writer, and appends a ContentLoaded or
 * ContentLoadFailed event. It then resets the filter and clears the loading flag.
 */
package app.community

import failure.ResultFailure
import kotlinx.coroutines.flow.update

class StateSyncCoroutine(
    private val viewModel: PostDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.mutableState.update { state ->
            state.copy(isContentLoading = true)
        }
        viewModel.repository.fetchHeaderState(
            viewModel.sessionKey, viewModel.headerState.value.writer
        ).apply {
            // Only a ResultFailure marks the load as failed and resets the filter. Any other error
            // goes to handleError, with no event and no filter reset.
            exceptionOrNull()?.let { error ->
                if (error is ResultFailure) {
                    viewModel.mutableState.update { state ->
                        state.copy(isLoadingFailed = true, events = state.events + ContentLoadFailed)
                    }
                    viewModel.resetFilter()
                } else {
                    viewModel.handleError(error)
                }
            }
            // Events are appended rather than replaced, so earlier events still waiting in the
            // list are kept.
            getOrNull()?.let {
                viewModel.mutableState.update { state ->
                    state.copy(events = state.events + ContentLoaded)
                }
                viewModel.resetFilter()
            }
        }
        viewModel.mutableState.update { it.copy(isContentLoading = false) }

    }
}
