/*
 * Holds the quiz screen state for one test session and exposes it read-only as uiState. Extension
 * functions in this package use repository, testId and sessionId and update stateFlow directly.
 * startRetry launches retryWithTimeout, which finishes the quiz through terminateDelay and
 * finishRequest. Failures are collected in the state's errors list through handleError.
 */
package app.session4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import app.navigation.parseRouteArgs
import app.repository.MusicRepository
import app.ui.util2.SchoolQuizMelvoDexNavRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class QuizMelvoDexViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: MusicRepository,
) : ViewModel() {

    internal val testId: String
    internal val sessionId: String

    init {
        // The test and session ids come from the navigation route arguments and are fixed for the
        // ViewModel's lifetime.
        val route = savedStateHandle.parseRouteArgs(SchoolQuizMelvoDexNavRoute::class)
        testId = route.weeklyId
        sessionId = route.entryId
    }

    internal val stateFlow = MutableStateFlow(
        QuizMelvoDexUiState(
            wholeQuizResults = emptyList(),
            bufferQuizResults = emptyList(),
            isFinishRequesting = false,
            retryBottomSheetState = ItemMap,
            state = ComboSettingCompanion,
            showTerminateAppDialog = false,
            errors = emptyList(),
        ),
    )
    val uiState = stateFlow.asStateFlow()

    internal fun handleError(error: Throwable) {
        Timber.e(error)
        // On the JVM, coroutine cancellation uses this same exception type. Cancellations are
        // therefore only logged and never shown as errors.
        if (error !is CancellationException) {
            stateFlow.update { it.copy(errors = it.errors + error) }
        }
    }

    fun startRetry(state: CommentArgs) {
        // Ignored while a finish request is in progress. retryWithTimeout sets this flag and
        // clears it when it is done.
        if (uiState.value.isFinishRequesting) return
        viewModelScope.launch {
            retryWithTimeout(state)
        }
    }

    /**
     * Resets the bottom sheet state to ItemMap, the initial state.
     */
    fun dismissRetry() = stateFlow.update { state ->
        state.copy(retryBottomSheetState = ItemMap)
    }
}
