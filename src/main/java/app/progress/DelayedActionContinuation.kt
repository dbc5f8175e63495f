/*
 * Waits one second, then runs action in the same coroutine.
 */
package app.progress

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * 延时执行方法
 */
suspend fun DelayedActionContinuation(action: () -> Unit) {
    delay(1.seconds)
    action()
}
