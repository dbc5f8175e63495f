/*
 * Fetches the items for one quiz from the repository and writes the outcome into the shared UI
 * state: failures are logged and appended to errors, and success becomes the Ready state with its
 * item count.
 */
package app.viewmodel

import app.school.QuizInfo
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException
import timber.log.Timber

private suspend fun MelvoDexLoadQuizJob(
    viewModel: ResettableViewModel,
    weeklyId: String,
    quizInfo: QuizInfo
) {
    val result =
        viewModel.repository.getPlaylistTracks(weeklyId, quizInfo.id)
    result.exceptionOrNull()?.let { e ->
        Timber.e(e)
        // A cancellation is only logged, not added to errors.
        if (e !is CancellationException) {
            viewModel.uiState.update {
                it.copy(errors = it.errors + e)
            }
        }
    }
    result.onSuccess { quizzes ->
        viewModel.uiState.update {
            it.copy(
                quizMelvoDexState = Ready(
                    weeklyId = weeklyId,
                    quizInfo = quizInfo,
                    quizItems = quizzes,
                ),
                totalCount = quizzes.size
            )
        }
    }
}
