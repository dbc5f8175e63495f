/*
 * Decrements counterState once per second while it stays above zero, then calls onFinished. A
 * start value of zero or less calls it at once.
 */
package app.goods.form

import androidx.compose.runtime.MutableIntState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

suspend fun countdownWaitSuspend(onFinished: () -> Unit, counterState: MutableIntState) {
    while (counterState.intValue > 0) {
        delay(1.seconds)
        counterState.intValue = counterState.intValue - 1
    }
    onFinished()
}
