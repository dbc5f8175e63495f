/*
 * Runs collect on the wrapped camera session state inside the caller's coroutine.
 */
package app.galnenor.cancel

import app.coroutines.CameraSessionState
import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda(
    private val flow: CameraSessionState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect()
    }
}
