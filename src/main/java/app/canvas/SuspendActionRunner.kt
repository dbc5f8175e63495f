package app.canvas

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the action, then the suspending block.
 */
private suspend fun CoroutineScope.suspendActionRunner(
    action: () -> Unit,
    block: suspend () -> Unit,
) {
    // action runs synchronously and always completes before block can suspend.
    action()
    block()
}
