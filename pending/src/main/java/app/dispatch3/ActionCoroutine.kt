/*
 * Acts on the pending state held in the Compose state and then marks the view model's state flow
 * as FinishState. ReadyState resets the view model, hides the exit dialog, waits 100 ms and
 * dispatches. LoadRetryState launches a retry in the view model's scope. RetryState resets and
 * passes page id, section id and title to the intent callback. FinishState does nothing before the
 * final write.
 */
package app.dispatch3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.combo.ui.QuizViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Handles the pending action of the current state, then clears it.
 */
class ActionCoroutine(
    private val viewModel: StateViewModel,
    private val savedStateHandle: QuizViewModel,
    private val dispatchFunction: () -> Unit,
    private val state: MutableState<QuizLessonUiState>,
    private val onIntentChange: (String, String, String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state.value.state) {
            ReadyState -> {
                viewModel.resetState()
                savedStateHandle.hideExitDialog()
                // The dispatch runs only after this pause, so the reset and the hidden dialog take
                // effect first.
                delay(100.toDuration(DurationUnit.MILLISECONDS))
                dispatchFunction()
            }
            LoadRetryState -> {
                viewModel.viewModelScope.launch(block = LoadRetryStateLambda(viewModel, null))
            }
            RetryState -> {
                viewModel.resetState()
                onIntentChange(viewModel.pageId, viewModel.sectionId, viewModel.pageTitle)
            }
            FinishState -> Unit
        }

        // Retries until no other writer changed the flow between the read and the write, so the
        // other fields of the latest value are kept and only state becomes FinishState.
        var value: QuizLessonUiState
        do {
            val current = viewModel.stateFlow
            value = current.value
        } while (!current.compareAndSet(value, value.copy(state = FinishState)))
    }
}
