/*
 * Reads pageId, pageTitle and pageExtra from the StateRoute in the saved state, then keeps a
 * quiz-lesson UI state in a mutable flow that is exposed read-only through stateHolder. Errors are
 * appended to the state's error list. Events are launched as coroutines unless a finish request is
 * already in progress, and resetState sets the state back to MultiRoleHolder.
 */
package app.dispatch3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.AdRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import routes.StateRoute
import java.util.concurrent.CancellationException

class StateViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: AdRepository,
) : ViewModel() {

    val pageId: String
    val pageTitle: String
    val pageExtra: String

    init {
        val route = kx.e_2.n(savedStateHandle, StateRoute::class) as StateRoute
        pageId = route.pageId
        pageTitle = route.pageTitle
        pageExtra = route.pageExtra
    }

    val stateFlow = MutableStateFlow(
        QuizLessonUiState(false, emptyList(), emptyList(), MultiRoleHolder, InitialPhase, false, emptyList())
    )
    val stateHolder = stateFlow.asStateFlow()

    /**
     * Every throwable, cancellation included, goes to z70.d_2.a.b first. Cancellation is then
     * dropped, so a cancelled coroutine never appears in errors.
     */
    fun handleError(t: Throwable) {
        z70.d_2.a.b(t)
        if (t is CancellationException) return
        stateFlow.update { it.copy(errors = it.errors + t) }
    }

    fun dispatchEvent(event: StateEvent) {
        with(stateFlow) {
            if (value.isFinishRequesting) return  // 이미 실행 중이면 무시
        }
        viewModelScope.launch(block = HandleEventBlock(this, event, null))
    }

    fun resetState() {
        stateFlow.update { it.copy(state = MultiRoleHolder) }
    }
}
