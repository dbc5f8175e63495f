/*
 * Searches the picker repository for the view model's source using the given GoalProgress,
 * wrapping the call in an isRetryRequesting flag and storing only the returned entryId on success.
 */
package app.dispatch3

import app.model.GoalProgress
import app.remote2.RemoteMusicRepository
import kotlinx.coroutines.flow.update

/**
 * Sends the retry request and stores the returned retry state.
 */
class SubmitRetryLambda(
    private val viewModel: ImagePickerViewModel,
    private val request: GoalProgress,
) {
    suspend fun submit() {
        viewModel.uiState.update { state ->
            state.copy(isRetryRequesting = true)
        }

        val result = (viewModel.pickerRepository as RemoteMusicRepository).searchItems(viewModel.sourceId, viewModel.sourceType, request)

        result.onFailure { error ->
            viewModel.handleError(error)
        }

        result.onSuccess { lessonInfo ->
            viewModel.uiState.update { state ->
                state.copy(quizLessonRetryState = PostRef(lessonInfo.entryId))
            }
        }

        // Reached after either Result outcome, so the flag clears whether the search failed or
        // succeeded.
        viewModel.uiState.update { state ->
            state.copy(isRetryRequesting = false)
        }
    }

}
