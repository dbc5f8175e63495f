/*
 * Asks the view model's repository for its page details, routing a failure to handleError and a
 * success into stateFlow as the retry bottom sheet state.
 */
package app.dispatch3

import app.remote2.RemoteMusicRepository
import kotlinx.coroutines.flow.update

/**
 * Loads the details and shows them in the retry bottom sheet.
 */
class LoadRetryStateLambda(
    private val viewModel: StateViewModel,
) {
    suspend fun load() {
        // Throws ClassCastException if the repository is not a RemoteMusicRepository.
        val result = (viewModel.repository as RemoteMusicRepository).getDetails(viewModel.pageId, viewModel.pageTitle)

        result.onFailure { error ->
            viewModel.handleError(error)
        }

        result.onSuccess { lessonInfo ->
            viewModel.stateFlow.update { state ->
                state.copy(retryBottomSheetState = RetryBottomSheetState(lessonInfo))
            }
        }
    }

}
