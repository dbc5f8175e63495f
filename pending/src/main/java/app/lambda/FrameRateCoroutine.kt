/*
 * Loops endlessly, rereading the speed from the coroutine context on each pass and handing a new
 * FrameRateCallback with that speed to V0.
 */
package app.lambda

import kotlinx.coroutines.CoroutineScope

internal suspend fun FrameRateCoroutine(
    owner: FrameAnimator,
    scope: CoroutineScope
) {
    while (true) {
        val speed = nu.a_2.R0(scope.coroutineContext)
        val callback = FrameRateCallback(owner, speed)
        kotlin.jvm.internal.k_2.V0(callback)
    }
}
