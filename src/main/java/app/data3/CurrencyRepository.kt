/*
 * Implements CurrencyDataSource over CurrencyApi: each method makes a single API call and returns
 * its data list, or an empty list when data is null; API exceptions propagate uncaught.
 */
package app.data3

import app.api4.CurrencyApi
import app.request.RequestExchangeCurrency
import datasource.CurrencyDataSource
import javax.inject.Inject
import network2.CurrencyEventInfo
import network2.NetworkOfferwall
import app.network.model.NetworkCurrencyAmount
import javax.inject.Singleton

@Singleton
internal class CurrencyRepository @Inject constructor(
    private val currenciesApi: CurrencyApi,
) : CurrencyDataSource {
    override suspend fun fetchRates(
        fromAmount: Long,
        fromCurrencyId: Long,
        toCurrencyId: Long
    ): List<NetworkCurrencyAmount> {
        // The three arguments go into the exchange request body in constructor order.
        val request =
            RequestExchangeCurrency(fromAmount, fromCurrencyId, toCurrencyId)
        return currenciesApi.exchangeCurrency(request).data ?: emptyList()
    }

    override suspend fun fetchCurrencies(): List<CurrencyEventInfo> {
        return currenciesApi.getCurrencyEvents().data ?: emptyList()
    }

    override suspend fun fetchLatestRates(): List<NetworkOfferwall> {
        return currenciesApi.getOfferwalls().data ?: emptyList()
    }
}
