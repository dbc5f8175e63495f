package app.quiz.lesson

import app.error.ApiError

/** The lesson retry's state. */
data class QuizLessonRetryUiState(
    val quizLessonRetryState: RetryState = RetryStateNone.instance,
    val showTemporaryErrorDialog: Boolean = false,
    val solroroCommonError: ApiError? = null,
)
