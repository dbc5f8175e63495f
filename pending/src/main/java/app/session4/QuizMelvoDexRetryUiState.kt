package app.session4

import popup.MarkerInterfaceN

/**
 * UI state of the quiz fan test retry flow.
 */
data class QuizMelvoDexRetryUiState(
    val isRetryRequesting: Boolean,
    val quizMelvoDexRetryState: QuizMelvoDexRetryState,
    val notEnoughRalveNoDialogState: MarkerInterfaceN,
    val errors: List<Throwable>,
)
