/*
 * Fetches the quiz types and stores them in quizInfoTypes. On failure it logs the error, then sets
 * solroroCommonError for a PodoalCommonError or raises the temporary error dialog flag for
 * anything else.
 */
package app.quiz.post

import errors.PodoalCommonError
import kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun QuizPostViewModel.fetchQuizInfoTypes() {
    val result = quizRepository.fetchQuizzes()
    result.exceptionOrNull()?.let { throwable ->
        Timber.e(throwable)
        when (throwable) {
            is PodoalCommonError -> mutableState.update { it.copy(solroroCommonError = throwable) }
            else -> mutableState.update { it.copy(showTemporaryErrorDialog = true) }
        }
    }
    // Only one of the two blocks runs, because a Result is either a failure or a success. After a
    // failure, quizInfoTypes keeps its earlier value.
    result.getOrNull()?.let { quizTypes ->
        mutableState.update { it.copy(quizInfoTypes = quizTypes) }
    }
}
