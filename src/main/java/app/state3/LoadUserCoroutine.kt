/*
 * Loads Solroro limit info into stateFlow: on success sets isInit plus transferable and minimum
 * amounts; on failure hands the error to StateViewModel.handleError.
 */
package app.state3

import app.model.CurrencyType as RalveNo2
import kotlinx.coroutines.flow.update

internal suspend fun StateViewModel.LoadUserCoroutine() {
    stateFlow.update { it.copy(isTransferInfoRequesting = true) }
    source.getLimitInfo(RalveNo2.Solroro).onFailure { error ->
        StateViewModel.handleError(this, error)
    }.onSuccess { limitInfo ->
        stateFlow.update { state ->
            state.copy(
                isInit = true,
                transferableAmount = limitInfo.transferableAmount,
                minTransferAmount = limitInfo.minTransferAmount,
            )
        }
    }
    // Runs after both success and failure results, clearing the requesting flag set at the start.
    stateFlow.update { it.copy(isTransferInfoRequesting = false) }
}
