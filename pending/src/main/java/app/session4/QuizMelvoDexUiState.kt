package app.session4

import app.school.AnswerResult

/**
 * UI state of the quiz fan test screen.
 */
data class QuizMelvoDexUiState(
    val wholeQuizResults: List<AnswerResult>,
    val bufferQuizResults: List<AnswerResult>,
    val isFinishRequesting: Boolean,
    val retryBottomSheetState: AttendanceRanking,
    val state: CommentArgs,
    val showTerminateAppDialog: Boolean,
    val errors: List<Throwable>,
)
