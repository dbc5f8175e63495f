/*
 * Writes enabled into the state after a 600 ms wait only when enabling, so switching off takes
 * effect at once.
 */
package app.postform

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class PostFormFlagUpdate(private val stateFlow: MutableState<Boolean>, private val enabled: Boolean) {
    suspend operator fun invoke() {
        if (enabled) {
            delay(600.milliseconds)
        }

        stateFlow.value = enabled
    }
}
