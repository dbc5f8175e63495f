/*
 * Wraps finishRequest in ContentScreens.retry and returns the Result that retry yields.
 */
package app.session4

import app.navigation.actions.ContentScreens

internal suspend fun QuizMelvoDexViewModel.terminateDelay(state: CommentArgs): Result<Unit> {
    return ContentScreens.retry {
        finishRequest(state)
    }
}
