package melvodex.coroutines

import app.error.ApiError
import timber.log.Timber
import app.callelio.IncorrectSlot
import app.callelio.Slot
import app.callelio.TimeoutSlot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel

public suspend fun melvoDexSubmitContinuation(
    model: QuizMelvoDexViewModel,
    slot: Slot
) {
    val state: MutableStateFlow<QuizMelvoDexViewModel.UiState> = model.mutableState
    // Read from state.value, while every later update goes through mutableState.
    val buffered: List<Slot> = model.state.value.bufferQuizResults + slot
    val result: Result<Unit> = model.repository.saveQuizScores(
        model.melvoDexId, model.melvoDexName, ArrayList(buffered.mapNotNull(model::progressOf))
    )
    result.onFailure { throwable ->
        Timber.e(throwable)
        // The slot is kept on failure, so the next submit sends it again.
        state.update { current ->
            current.copy(bufferQuizResults = current.bufferQuizResults + slot)
        }
        // A failure that is not an ApiError is only logged and buffered, with no dialog.
        if (throwable is ApiError) {
            state.update { current -> current.copy(solroroCommonError = throwable) }
        }
    }
    result.onSuccess {
        state.update { currentState ->
            if (slot is IncorrectSlot || slot is TimeoutSlot) {
                currentState.copy(
                    bufferQuizResults = currentState.bufferQuizResults + slot
                )
            } else {
                currentState.copy(bufferQuizResults = emptyList())
            }
        }
    }
}
