/*
 * Runs one tick of a countdown. Before zero it waits one step and then stores the time left until
 * the end instant, clamped at zero. At zero it runs the action, and the finished flag keeps it
 * from running again.
 */
package app.navigation

import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import androidx.compose.runtime.MutableState

class ElapsedTimeUpdater(
  private val action: suspend () -> Unit,
  private val delayStep: Duration,
  private val clock: Instant,
  private val elapsedState: MutableState<Duration>,
  private val finishedState: MutableState<Boolean>
) {
  suspend fun run() {
    // Once the remaining time hits zero, the action runs only a single time
    if (elapsedState.value == Duration.ZERO) {
      if (finishedState.value) return
      finishedState.value = true
      action()
    } else {
      delay(delayStep)
      val now = Clock.System.now()
      // The clock field holds the end instant, so diff is the time still left; a negative value
      // means the end has passed.
      val diff = clock - now
      elapsedState.value = if (diff < Duration.ZERO) Duration.ZERO else diff
    }
  }
}
