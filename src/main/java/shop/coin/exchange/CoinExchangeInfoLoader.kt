/*
 * Fetches the exchange range from PodoJelly to QuateLinCoin and copies its currencies, unit
 * amounts and minimum into the UI state, marking it initialized. Failures go to the view model's
 * handleError, and the fields stay as they were.
 */
package shop.coin.exchange

import app.model.CurrencyType
import kotlinx.coroutines.flow.update

internal suspend fun CoinExchangeViewModel.loadCoinExchangeInfo() {
    uiState.update { it.copy(isInfoLoading = true) }

    // 1. 코인 교환 정보를 조회한다.
    billingService
        .getBalanceRange(
            fromCurrency = CurrencyType.PodoJelly,
            toCurrency = CurrencyType.QuateLinCoin,
        ).onFailure { CoinExchangeViewModel.handleError(this, it) }
        .onSuccess { balanceRange ->
            uiState.update {
                it.copy(
                    isInit = true,
                    targetRalveNo = balanceRange.toRalveNo,
                    targetUnitAmount = balanceRange.toUnitAmount,
                    inputRalveNo = balanceRange.fromRalveNo,
                    minInputExchangeAmount = balanceRange.fromMinExchangeAmount,
                    inputUnitAmount = balanceRange.fromUnitAmount,
                )
            }
        }

    // Reached after either branch, so the loading flag clears whether the fetch failed or
    // succeeded.
    uiState.update { it.copy(isInfoLoading = false) }
}
