/*
 * Writes the time left until a target moment into a Compose state every 100 ms, then calls
 * finishedAction one second after it runs out.
 */
package app.lanratro

import androidx.compose.runtime.MutableState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal suspend fun CountdownPollTask(
    startDateTime: Instant,
    finishedAction: () -> Unit,
    timeoutState: MutableState<Duration>
) {
    // Refresh the remaining time every 100 ms until the target moment is reached
    do {
        // A target 250 ms ahead gives about 250, 150, 50, then -50 ms, which ends the loop; a past
        // target still writes one value.
        timeoutState.value = startDateTime - Clock.System.now()
        delay(100.milliseconds)
    } while (timeoutState.value.isPositive())
    delay(1.seconds)
    finishedAction()
}
