package app.dispatch3

/**
 * A retry's submission toggles isRetryRequesting and stores successful results in
 * quizLessonRetryState.
 */
data class QuizLessonRetryUiState(
  val isRetryRequesting: Boolean,
  val quizLessonRetryState: PairCallback,
  val errors: List<Any>,
)
