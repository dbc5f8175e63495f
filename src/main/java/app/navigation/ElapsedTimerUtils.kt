/*
 * Shows a countdown to endDateTime. Remaining time and a finished flag are kept in saveable state,
 * and ElapsedTimeUpdater advances them one step per launched effect.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Only the whole milliseconds are saved; restore expects a Long back.
 */
val durationSaver = Saver<Duration, Any>(
  save = { it.inWholeMilliseconds },
  restore = { (it as Long).milliseconds }
)

@Composable
fun ElapsedTimer(
  endDateTime: Instant,
  step: Duration = 200.milliseconds,
  onTick: suspend () -> Unit = {},
  content: @Composable (Duration) -> Unit
) {

  // Keyed on endDateTime, so a new end time resets the flag and lets onTick fire again.
  val hasFinished = rememberSaveable(endDateTime) { mutableStateOf(false) }

  // Restored values come back through durationSaver with sub-millisecond parts dropped. The first
  // tick afterwards recomputes the time from the clock.
  val elapsed: MutableState<Duration> = rememberSaveable(endDateTime, stateSaver = durationSaver) {
    // Remaining time until the end, never below zero
    val remaining = endDateTime - Clock.System.now()
    mutableStateOf(if (remaining < Duration.ZERO) Duration.ZERO else remaining)
  }

  // Each tick writes a new elapsed value, which restarts this effect and runs the next tick. For
  // example, with a 200 ms step and one second left, it runs about five ticks. Once the value
  // stays at zero the effect no longer restarts.
  LaunchedEffect(elapsed.value, endDateTime) {
    ElapsedTimeUpdater(onTick, step, endDateTime, elapsed, hasFinished).run()
  }

  content(elapsed.value)
}
