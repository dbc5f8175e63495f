/*
 * Calls trackImpression with the current entryId while isGoRequesting is true. Errors go to
 * handleError, and only success moves the stage to EmptyAdRepository.
 */
package app.ad.banner

import kotlinx.coroutines.flow.update

suspend fun AdViewModel.startEntry() {
  stateFlow.update { it.copy(isGoRequesting = true) }
  val startEntryResult = adStore.trackImpression(uiStateFlow.value.entryId)
  startEntryResult.exceptionOrNull()?.let { e -> handleError(e) }
  if (startEntryResult.isSuccess) {
    stateFlow.update {
      it.copy(
        battleSevenState = EmptyAdRepository,
      )
    }
  }
  stateFlow.update { it.copy(isGoRequesting = false) }
}
