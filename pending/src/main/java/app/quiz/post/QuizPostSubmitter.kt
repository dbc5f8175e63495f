/*
 * Posts the quiz being edited. It sets isPostRequesting, sends a snapshot of the state to
 * saveQuizSession, and reports a failure through solroroCommonError or the temporary error dialog.
 * On success it sets isPostComplete, and it clears the request flag after a one-second wait.
 */
package app.quiz.post

import errors.PodoalCommonError
import kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

suspend fun QuizPostViewModel.submitPost() {
    mutableState.update { it.copy(isPostRequesting = true) }
    // The snapshot is taken after the flag is set. A missing category or quiz type becomes an
    // empty id through orEmpty, and no selected answer is sent as -1.
    val current = state.value
    val result = quizRepository.saveQuizSession(
        topicId = current.selectedCategory?.id.orEmpty(),
        gradeType = current.selectedQuizType?.id.orEmpty(),
        title = current.title,
        problemText = current.questionText,
        problemImage = current.questionImageUri,
        options = current.answerTexts,
        optionImages = current.answerImageUris,
        answerIndex = current.selectedAnswer ?: -1,
    )

    result.exceptionOrNull()?.let { throwable ->
        Timber.e(throwable)
        when (throwable) {
            is PodoalCommonError -> mutableState.update { it.copy(solroroCommonError = throwable) }
            else -> mutableState.update { it.copy(showTemporaryErrorDialog = true) }
        }
    }

    if (result.isSuccess) {
        mutableState.update { it.copy(isPostComplete = true) }
    }
    // Keeps the request flag set for a second before releasing it.
    delay(1.seconds)
    // The flag is cleared after both success and failure, so QuizPostRef will accept the next
    // submit.
    mutableState.update { it.copy(isPostRequesting = false) }
}
