/*
 * Collects ad events. On a rewarded event it reloads the daily quiz for the view model's lesson id
 * and name, using the event's format, and writes the outcome into the view model's mutable state.
 * Events of any other type are ignored.
 */
package app.quiz.lesson

import ads.AdEvent
import ads.AdRewardedEvent
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonRetryViewModel
import app.callelio.QuizInfo
import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.error.ApiError as PodoalCommonError

/**
 * 클래스가 이용하는 기능: AdEvent, AdRewardedEvent, AppLogger, PodoalCommonError,
 *                  QuizInfo, QuizLessonRetryViewModel, update
 */
class LessonRetryCollector(private val viewModel: QuizLessonRetryViewModel) : FlowCollector<AdEvent> {
    override suspend fun emit(value: AdEvent) = handleEvent(value)

    private suspend fun handleEvent(event: AdEvent) {
        if (event is AdRewardedEvent) {
            viewModel.repository.loadDailyQuiz(viewModel.lessonId, viewModel.lessonName, event.format).let { result ->
                val error = result.exceptionOrNull()
                if (error != null) {
                    Timber.e(error)
                    // A typed ApiError is stored in the state for the UI to show. Any other
                    // failure only sets the temporary error dialog flag.
                    if (error is PodoalCommonError) viewModel.mutableState.update { it.copy(solroroCommonError = error) } else viewModel.mutableState.update { it.copy(showTemporaryErrorDialog = true) }
                }
                if (result.isSuccess) {
                    // On success, the loaded quiz's entry id becomes a RetryWithEntry retry state.
                    val quizInfo = result.getOrNull() as QuizInfo
                    viewModel.mutableState.update { it.copy(quizLessonRetryState = RetryWithEntry(quizInfo.entryId)) }
                }
            }
        }
    }
}
