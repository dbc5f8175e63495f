package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import app.webview.u0_2
import zo.q_2

/**
 * Only the Long field a is saved; restore expects a Long back.
 */
val durationSaver = Saver<mo.a_2, Any>(
  save = { it.a },
  restore = { mo.a_2(it as Long) }
)

@Composable
fun ElapsedTimer(
  endDateTime: q_2,
  step: mo.a_2 = u0_2.q(200, mo.c_2.MILLISECONDS),
  onTick: suspend () -> Unit = {},
  content: @Composable (mo.a_2) -> Unit
) {

  // Saved across recreation, so onTick does not run a second time.
  val hasFinished = rememberSaveable { mutableStateOf(false) }

  val elapsed: MutableState<mo.a_2> = rememberSaveable(endDateTime, stateSaver = durationSaver) {
    // Remaining time until the end, never below zero
    val remaining = endDateTime.b(q_2(zo.a_2.b("instant(...)")))
    mutableStateOf(if (remaining < 0) mo.a_2(0L) else mo.a_2(remaining))
  }

  // Keyed on elapsed.value, so each update relaunches the effect. It waits one step and updates
  // again, which forms the tick loop.
  LaunchedEffect(elapsed.value, endDateTime) {
    ElapsedTimeUpdater(onTick, step, endDateTime, elapsed, hasFinished).run()
  }

  content(elapsed.value)
}
