package app.lanratro

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Refreshes the remaining time every 100 ms until the deadline has passed,
// then waits one more second before calling onFinished.
public suspend fun TimeoutWaiter(
    time: Instant,
    onFinished: () -> Unit,
    tickState: MutableState<Duration>,
) {
    // do-while writes the state at least once, so a deadline already past still publishes a
    // negative remaining time before the one-second wait.
    do {
        val now = Clock.System.now()
        tickState.value = time - now
        delay(100.toDuration(DurationUnit.MILLISECONDS))
    } while (tickState.value.isPositive())
    val delayTime = 1.toDuration(DurationUnit.SECONDS)
    delay(delayTime)
    onFinished()
}
