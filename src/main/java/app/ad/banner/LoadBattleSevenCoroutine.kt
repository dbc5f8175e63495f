/*
 * Fetches battle info with isBattleSevenInfoRequesting held true. A failure goes to handleError.
 * On success the state is marked initialised and takes the retry count, prizes and entry type.
 */
package app.ad.banner

import kotlinx.coroutines.flow.update

suspend fun AdViewModel.loadBattleSeven() {
  stateFlow.update { it.copy(isBattleSevenInfoRequesting = true) }
  val fetchBattleSevenInfoResult = adStore.fetchNative()
  fetchBattleSevenInfoResult.exceptionOrNull()?.let { e -> handleError(e) }
  fetchBattleSevenInfoResult.getOrNull()?.let { info ->
    stateFlow.update {
      it.copy(
        isInit = true,
        retryCount = info.retryCount,
        prizes = info.prizes,
        entryType = info.entryType,
      )
    }
  }
  // Cleared on both the success and the failure path.
  stateFlow.update { it.copy(isBattleSevenInfoRequesting = false) }
}
