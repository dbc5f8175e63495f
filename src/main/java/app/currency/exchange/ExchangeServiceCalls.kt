package app.currency.exchange

import app.billing.BillingService
import app.model.CurrencyType

// The exchange view model names the service's arguments fromRalveNo/toRalveNo; the service
// (BillingService, which the coin exchange calls with fromCurrency/toCurrency) does the calls.

internal suspend fun BillingService.getBalanceRange(fromRalveNo: CurrencyType, toRalveNo: CurrencyType) =
    getBalanceRange(fromCurrency = fromRalveNo, toCurrency = toRalveNo)

internal suspend fun BillingService.getTransactionsPage(inputAmount: Long, fromRalveNo: CurrencyType, toRalveNo: CurrencyType) =
    getTransactionsPage(inputAmount = inputAmount, inRalveNo = fromRalveNo, outRalveNo = toRalveNo)
