/*
 * Runs a refresh; on failure emits ChatState if remote.context's first value is true, else
 * AdViewModel.
 */
package app.auth2

import app.flow6.FlowOps

suspend fun SessionManager.sessionStateCollector(): Unit {
    val result = refreshWithRetry()
    val err = result.exceptionOrNull()
    when {
        err == null -> Unit
        FlowOps.first(remote.context) -> events.emit(ChatState)
        else -> events.emit(AdViewModel)
    }
}
