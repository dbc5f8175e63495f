/*
 * Holds the screen state for one project, whose id comes from the navigation route, in one
 * MutableStateFlow that the top-level continuation functions write and the UI reads through
 * adBannerState. Construction starts a load, and readUpdates and setNotification each launch one
 * more continuation in viewModelScope. Failures go through reportError, so errors build up in a
 * list instead of replacing one another.
 */
package app.event.editor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.repository.ProjectRepository
import timber.log.Timber
import app.serialization.PunchProjectDetailNavRoute
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EventEditorViewModel(savedStateHandle: SavedStateHandle, val repository: ProjectRepository) : ViewModel() {
    /**
     * Read once at construction, and every repository call below uses this id.
     */
    val eventId: String = savedStateHandle.toRoute<PunchProjectDetailNavRoute>().projectId
    val state = MutableStateFlow(ProjectDetailUiState())
    val adBannerState: StateFlow<ProjectDetailUiState> = state.asStateFlow()

    init {
        viewModelScope.launch { loadEventContinuation(this@EventEditorViewModel) }
    }

    /** Marks the project's updates read (the updates section opened). */
    fun readUpdates() = viewModelScope.launch { syncEventContinuation(this@EventEditorViewModel) }

    /** Turns the project's notify-me on or off. */
    fun setNotification(on: Boolean) = viewModelScope.launch { saveEventContinuation(this@EventEditorViewModel, on, viewModelScope) }

    companion object {
        // Logs the failure and, unless it is a cancellation, appends it to the shown errors.
        fun reportError(viewModel: EventEditorViewModel, e: Throwable) {
            Timber.e(e)
            if (e is CancellationException) return
            // Retries when another coroutine changed state between the read and the swap, so a
            // concurrent update is never lost; every writer in these files uses the same loop.
            while (true) {
                val previous = viewModel.state.value
                val next = previous.copy(errors = previous.errors + e)
                if (viewModel.state.compareAndSet(previous, next)) break
            }
        }
    }
}
