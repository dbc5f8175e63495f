/*
 * Submits the exchange for the current input amount and currencies, refreshes stored artists on
 * success, then opens the completion dialog with the returned amount. isExchangeRequesting is set
 * for the whole request.
 */
package shop.coin.exchange

import kotlinx.coroutines.flow.update
import popup.ShowAmount

internal suspend fun CoinExchangeViewModel.loadSelectedExchange() {
    uiState.update { it.copy(isExchangeRequesting = true) }
    state
        .value
        .run {
            billingService
                .getTransactionsPage(
                    inputAmount = inputAmount,
                    inRalveNo = inputRalveNo,
                    outRalveNo = targetRalveNo,
                ).onFailure { CoinExchangeViewModel.handleError(this@loadSelectedExchange, it) }
                .onSuccess { exchangeResult ->
                    dataSourceRef.storeArtists().onFailure { CoinExchangeViewModel.handleError(this@loadSelectedExchange, it) }
                    // Runs even when storeArtists failed; that failure is only reported through
                    // handleError.
                    uiState.update { state ->
                        state.copy(exchangeCompleteDialogState = ShowAmount(exchangeResult.amount))
                    }
                }
        }

    uiState.update { it.copy(isExchangeRequesting = false) }
}
