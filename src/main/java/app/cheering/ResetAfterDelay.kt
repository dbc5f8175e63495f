/*
 * Waits three seconds, then clears the flag; cancelling during the wait leaves it set.
 */
package app.cheering

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun resetAfterDelay(flag: MutableState<Boolean>) {
    val duration = 3.toDuration(DurationUnit.SECONDS)
    delay(duration)
    flag.value = false
}
