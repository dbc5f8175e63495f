/*
 * After the loading animation ends, waits half a second, loads the Ready data into the view model
 * and reports the selection.
 */
package app.viewmodel

import androidx.compose.runtime.MutableState
import app.combo.ui.QuizViewModel
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun DelayedQuizStartJob(
    viewModel: QuizViewModel,
    onQuizSelected: (String, String) -> Unit,
    uiState: MutableState<MelvoDexLoadingUiState>
) {
    val currentState = uiState.value.quizMelvoDexState
    // Returns unless both conditions hold; reading the state into a local lets the check
    // smart-cast it to Ready.
    if (!uiState.value.isLoadingAnimationComplete || currentState !is Ready) return

    delay(500.milliseconds)
    viewModel.loadQuiz(
        null,
        currentState.quizInfo,
        currentState.quizItems
    )
    onQuizSelected(currentState.weeklyId, currentState.quizInfo.id)
}
