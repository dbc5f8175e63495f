package app.community

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the given suspend action.
internal class SuspendAction(private val action: suspend () -> Unit) {
    /**
     * scope is unused; action runs in the caller's coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        action()
    }
}
