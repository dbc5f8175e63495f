package app.navigation

import kotlinx.coroutines.delay
import zo.q_2
import androidx.compose.runtime.MutableState

class ElapsedTimeUpdater(
  private val action: suspend () -> Unit,
  private val delayStep: mo.a_2,
  private val clock: q_2,
  private val elapsedState: MutableState<mo.a_2>,
  private val finishedState: MutableState<Boolean>
) {
  suspend fun run() {
    // Once the remaining time hits zero, the action runs only a single time
    if (elapsedState.value.a == 0L) {
      // The flag keeps action from running again when run is relaunched while the value stays at
      // zero.
      if (finishedState.value) return
      finishedState.value = true
      action()
    } else {
      delay(delayStep)
      val now = q_2(zo.a_2.b("instant(...)"))
      val diff = clock.b(now)
      // A negative difference is stored as zero, so a later run reaches the branch above.
      elapsedState.value = if (diff < 0) mo.a_2(0L) else mo.a_2(diff)
    }
  }
}
