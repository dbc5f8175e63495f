/*
 * On a RetryEvent it launches sheetState.b() in scope. When that job completes, even if cancelled,
 * it passes newEntryId to onCompleted and then calls onDismiss. EventBannersState does nothing.
 */
package app.dispatch3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.compose5.q2

/**
 * 퀴즈 재응시
 */
fun QuizRetryEffect(
    scope: CoroutineScope,
    uiState: QuizLessonRetryUiState,
    sheetState: q2,
    onCompleted: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val retryState = uiState.quizLessonRetryState
    when (retryState) {
        is RetryEvent -> {
            val job = scope.launch {
                sheetState.b()
            }
            job.invokeOnCompletion {
                onCompleted(retryState.newEntryId)
                onDismiss()
            }
        }
        EventBannersState -> Unit
    }
}
