package datasource

import network2.CurrencyEventInfo
import network2.NetworkOfferwall
import app.network.model.NetworkCurrencyAmount

/** The currencies endpoints as the currencies repository uses them. */
interface CurrencyDataSource {
    /** Exchanges [fromAmount] of one currency for another; the amounts received. */
    suspend fun fetchRates(fromAmount: Long, fromCurrencyId: Long, toCurrencyId: Long): List<NetworkCurrencyAmount>

    /** The currency events (banners). */
    suspend fun fetchCurrencies(): List<CurrencyEventInfo>

    /** The offerwall providers. */
    suspend fun fetchLatestRates(): List<NetworkOfferwall>
}
