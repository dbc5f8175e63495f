/*
 * Runs the helper's processUpdates in the caller's coroutine context; processRequest, used in the
 * other branch, forwards to that same call.
 */
package app.state2

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

internal suspend fun NavPrefetchHelper.requestLoop() {
    val context = EmptyCoroutineContext
    if (context == EmptyCoroutineContext) {
        processUpdates()
    } else {
        withContext(context) {
            processRequest()
        }
    }
}
