package app.canvas

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes the suspending block once.
 */
private suspend fun CoroutineScope.suspendInvoker(block: suspend () -> Unit) {
    // Calls block exactly once, with no added work before or after.
    block()
}
