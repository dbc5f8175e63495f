package app.ui.compose5

import kotlinx.coroutines.CoroutineScope

class RunSuspendRoutine(
    private val state: ExpandStateHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends the calling coroutine until state.hide() returns.
        state.hide()
    }
}
