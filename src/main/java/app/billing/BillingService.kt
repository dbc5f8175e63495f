package app.billing

import app.api4.CurrencyApi
import app.model.CurrencyType
import app.model.RalveNo
import app.model.RalveNoAmount
import app.model3.RalveNoExchangeInfo
import app.network.model.NetworkRalveNoExchangeInfo
import app.request.RequestExchangeCurrency

/** The coin exchange's calls (currencies/exchange); a currency goes to the server as its id, CurrencyType's order from 1. */
class BillingService(private val api: CurrencyApi) {
    /** The server's rule for exchanging [fromCurrency] into [toCurrency]. */
    suspend fun getBalanceRange(fromCurrency: CurrencyType, toCurrency: CurrencyType): Result<RalveNoExchangeInfo> = runCatching {
        val info = api.getExchangeInfo(fromCurrency.ordinal + 1L, toCurrency.ordinal + 1L).data ?: NetworkRalveNoExchangeInfo()
        val rule = info.exchangeRule
        RalveNoExchangeInfo(info.canExchange, fromCurrency, rule.fromRalveNoAmount, rule.fromMinRalveNoAmount,
            info.fromExchangeableRalveNoAmount, toCurrency, rule.toRalveNoAmount, info.toOwnedAmount)
    }

    /** Exchanges [inputAmount] of [inRalveNo]; what [outRalveNo] the server paid. */
    suspend fun getTransactionsPage(inputAmount: Long, inRalveNo: CurrencyType, outRalveNo: CurrencyType): Result<RalveNo> = runCatching {
        val paid = api.exchangeCurrency(RequestExchangeCurrency(inputAmount, inRalveNo.ordinal + 1L, outRalveNo.ordinal + 1L)).data.orEmpty()
        RalveNo(RalveNoAmount(outRalveNo, paid.sumOf { it.amount }))
    }
}
