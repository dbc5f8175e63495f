/*
 * Reacts once to the quiz view model's current UI state and then puts that state back to
 * in-progress. run reads settingsState when it is called. The cancel branch suspends until onDone
 * has run. The retry branch only launches its work, so run returns without waiting for it.
 */
package melvodex.coroutines

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel
import kotlin.time.Duration.Companion.milliseconds

/**
 * UI 상태별 분기. CancelMelvoDexState→clearErrors+onExitDialogShown+100ms 대기+onDone,
 * RetryMelvoDexState→melvoDexLoadContinuation 실행, ResultMelvoDexState→onResult, InProgressMelvoDexState 건너뜀.
 * 완료 시 InProgressMelvoDexState로 상태 복원.
 */
internal class MelvoDexAnswerFlow(
    private val viewModel: QuizMelvoDexViewModel,
    private val quizViewModel: QuizViewModel,
    private val onDone: () -> Unit,
    private val settingsState: State<QuizMelvoDexViewModel.UiState>,
    private val onResult: (String, String) -> Unit,
) {
    suspend fun run() {
        // The subject is read once, so a state change during the 100 ms delay does not switch
        // branches.
        when (val state = settingsState.value.state) {
            CancelMelvoDexState.INSTANCE -> {
                viewModel.clearErrors()
                quizViewModel.onExitDialogShown()
                // onDone runs only after this pause, and because run suspends here, the reset on
                // the last line also waits the full 100 ms.
                delay(100.milliseconds)
                onDone()
            }
            RetryMelvoDexState.INSTANCE -> {
                // The job is launched in viewModelScope and not joined, so the reset below happens
                // at once and the launched work may still be running after run returns.
                viewModel.viewModelScope.launch { melvoDexLoadContinuation(viewModel) }
            }
            is ResultMelvoDexState -> onResult(viewModel.melvoDexId, viewModel.melvoDexName)
            InProgressMelvoDexState.INSTANCE -> { /* 무시 */ }
        }
        // This runs after every branch, including the in-progress one, where the copy leaves the
        // state unchanged.
        viewModel.mutableState.update { it.copy(state = InProgressMelvoDexState.INSTANCE) }
    }
}
