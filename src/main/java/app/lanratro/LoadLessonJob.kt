/*
 * Fetches details for the requested lesson using the view model's lesson text and, on success,
 * opens the lesson-entry bottom sheet with them; isLessonInfoRequesting stays set for the run and
 * is cleared on every exit.
 */
package app.lanratro

import app.error.ApiError as SolroroCommonError
import timber.log.Timber
import app.callelio.Lesson
import app.callelio.LessonInfo
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel

class LoadLessonJob(
    private val viewModel: LessonViewModel,
    private val lessonRequest: Lesson,
) {

    suspend fun run() {
        viewModel.mutableState.update { it.copy(isLessonInfoRequesting = true) }

        val lessonText = viewModel.lessonText
        // Without lesson text there is nothing to query, so the flag is cleared and no request is
        // made.
        if (lessonText.isEmpty()) {
            viewModel.mutableState.update { it.copy(isLessonInfoRequesting = false) }
            return
        }

        val result = viewModel.repository.fetchQuizStatistics(lessonText, lessonRequest.id)

        result.onFailure { error ->
            Timber.e(error)
            // API errors go to solroroCommonError for the screen to handle; any other failure
            // shows only the generic error dialog.
            if (error is SolroroCommonError) {
                viewModel.mutableState.update { it.copy(solroroCommonError = error) }
            } else {
                viewModel.mutableState.update { it.copy(showTemporaryErrorDialog = true) }
            }
        }

        result.onSuccess { lessonInfo: LessonInfo ->
            viewModel.mutableState.update {
                // Arguments are positional and must follow the LessonInfo constructor's order;
                // each field comes from the response except classNumber, taken from the request.
                val newLesson = LessonInfo(
                    lessonInfo.id,
                    lessonRequest.classNumber,
                    lessonInfo.title,
                    lessonInfo.imageUrl,
                    lessonInfo.entryCost,
                    lessonInfo.isReview,
                    lessonInfo.isLocked,
                    lessonInfo.questionCount,
                    lessonInfo.rewardAmount,
                    lessonInfo.currency,
                )
                it.copy(lessonEnterBottomSheetState = ShowEvent(newLesson))
            }
        }

        viewModel.mutableState.update { it.copy(isLessonInfoRequesting = false) }
    }
}
