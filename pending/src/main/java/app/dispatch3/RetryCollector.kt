package app.dispatch3

import app.navigation.actions.ContentScreens

/**
 * Runs the quiz reload for [lesson] and returns its result.
 */
class RetryCollector(
    private val viewModel: StateViewModel,
    private val lesson: SessionEvent,
) {
    /**
     * Each call wraps a fresh ReloadQuizCoroutine for the same view model and lesson.
     */
    suspend fun collect(): Result<Any?> {
        return ContentScreens.retry(
            ReloadQuizCoroutine(viewModel, lesson)
        )
    }
}
