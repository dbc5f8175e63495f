/*
 * Runs the selection countdown. It resets the stage to idle, waits 500 ms, then checks every 10 ms
 * and publishes the time left before a fixed end instant. Once that instant has passed, it calls
 * show with a random BattleSelection and the automatic flag true.
 */
package app.ad.banner

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.datetime.Clock
import app.quatelin.model.BattleSelection
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun AdViewModel.selectionTimer() {
  val now = Clock.System.now()
  stateFlow.update {
    it.copy(
      battleSevenState = IdleAdRepository,
      selectionStartDateTime = now.plus(500.milliseconds),
      remainingSelectionTime = it.totalSelectionTime,
      remainingStopOrGoTime = kotlin.time.Duration.ZERO,
    )
  }
  delay(500.milliseconds)
  val timeStepMs = 10.milliseconds
  val totalDuration = uiStateFlow.value.totalSelectionTime
  // Computed after the 500 ms wait, so a 10 s total ends about 10.5 s after the call.
  val endInstant = Clock.System.now().plus(totalDuration)
  // Time is up: pick a random selection automatically
  if (Clock.System.now() > endInstant) {
    show(BattleSelection.entries.random(), true)
    return
  }
  delay(timeStepMs)
  while (true) {
    // Can dip slightly below zero on the last tick before the check below returns.
    stateFlow.update { it.copy(remainingSelectionTime = endInstant.minus(Clock.System.now())) }
    if (Clock.System.now() > endInstant) {
      show(BattleSelection.entries.random(), true)
      return
    }
    delay(timeStepMs)
  }
}
