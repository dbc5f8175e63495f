package app.ad.banner

import app.datetime.DateTime
import app.duration.TimeUnit2
import app.quatelin.model.BattleSelection
import app.webview.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun AdViewModel.selectionTimer() {
  val millis = TimeUnit2.MILLISECONDS
  val now = DateTime.now()
  stateFlow.update {
    it.copy(
      battleSevenState = IdleAdRepository.value,
      selectionStartDateTime = now.plus(500.toDuration(millis)),
      remainingSelectionTime = it.totalSelectionTime,
      remainingStopOrGoTime = 0.toDuration(TimeUnit2.SECONDS),
    )
  }
  delay(500.toDuration(millis))
  val timeStepMs = 10.toDuration(TimeUnit2.MILLISECONDS)
  val totalDuration = uiStateFlow.value.totalSelectionTime
  // The end is measured after the 500 ms lead-in, so a 10 s totalSelectionTime ends about 10.5 s
  // after the call.
  val endInstant = DateTime.now().plus(totalDuration)
  // Time is up: pick a random selection automatically
  if (DateTime.now() > endInstant) {
    show(BattleSelection.entries.random(), consume = true)
    return
  }
  delay(timeStepMs)
  while (true) {
    // Written before the end check, so the last value may fall slightly below zero.
    stateFlow.update { it.copy(remainingSelectionTime = endInstant.minus(DateTime.now())) }
    if (DateTime.now() > endInstant) {
      show(BattleSelection.entries.random(), consume = true)
      return
    }
    delay(timeStepMs)
  }
}
