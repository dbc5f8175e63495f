/*
 * Loads quiz progress for the model's MelvoDex name and id and writes the outcome into the model's
 * mutable UI state. A successful fetch opens the retry bottom sheet with the returned RetryInfo.
 * Any failure is logged and then routed to one of two error fields. The state is left unchanged
 * until the repository call returns.
 */
package melvodex.coroutines

import app.error.ApiError
import timber.log.Timber
import app.callelio.RetryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel

public suspend fun melvoDexLoadContinuation(
    model: QuizMelvoDexViewModel
) {
    val state: MutableStateFlow<QuizMelvoDexViewModel.UiState> = model.mutableState
    // Name is passed before id here, while the save and submit calls pass id first.
    val result: Result<RetryInfo> = model.repository.fetchQuizProgress(
        model.melvoDexName,
        model.melvoDexId
    )
    // Only ApiError is passed on as is; any other failure shows the temporary error
    // dialog.
    result.onFailure { throwable ->
        Timber.e(throwable)
        if (throwable is ApiError) {
            state.update { current -> current.copy(solroroCommonError = throwable) }
        } else {
            state.update { current -> current.copy(showTemporaryErrorDialog = true) }
        }
    }
    // Replaces whatever retry sheet state was set before with one built from this result.
    result.onSuccess { retryInfo ->
        state.update { current ->
            current.copy(retryBottomSheetState = ShowRetryBottomSheetState(retryInfo))
        }
    }
}
