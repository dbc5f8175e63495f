/*
 * Sends the selection to requestAd along with entryId, the current time, the autoUpdate flag and
 * the selection start time, with isSelectionRequesting set meanwhile. Errors go to handleError,
 * and a returned result becomes the stage as RoundResultState.
 */
package app.ad.banner

import kotlinx.datetime.Clock
import app.quatelin.model.BattleSelection
import kotlinx.coroutines.flow.update

suspend fun AdViewModel.submitEntry(game: BattleSelection, autoUpdate: Boolean) {
  stateFlow.update { it.copy(isSelectionRequesting = true) }
  val requestAdResult =
    adStore.requestAd(
      uiStateFlow.value.entryId,
      game,
      Clock.System.now(),
      autoUpdate,
      uiStateFlow.value.selectionStartDateTime,
    )
  requestAdResult.exceptionOrNull()?.let { e -> handleError(e) }
  requestAdResult.getOrNull()?.let { result ->
    stateFlow.update {
      it.copy(
          battleSevenState =
          RoundResultState(result),
      )
    }
  }
  stateFlow.update { it.copy(isSelectionRequesting = false) }
}
