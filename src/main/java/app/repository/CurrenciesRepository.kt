/*
 * Converts currency data fetched from CurrencyDataSource into app models. Each method wraps its
 * fetch and mapping in runCatching and passes any failure to failureOf through recoverCatching.
 * Rates and partner items take their ProportionInfo from the DelayProvider's rateFor, called once
 * per returned item.
 */
package app.repository

import app.model.CurrencyAmount
import app.model.OfferwallType
import app.model.ProportionInfo
import app.model2.BannerType
import app.model2.CurrencyEventInfo
import app.model2.OfferwallItem
import app.time.DelayProvider
import app.time.currencyId
import app.time.toProportionInfo
import datasource.CurrencyDataSource
import errors.failureOf

class CurrenciesRepository(
    private val currenciesNetworkDataSource: CurrencyDataSource,
    private val ratesDataSource: DelayProvider,
) {
    /**
     * Gets latest rates of currencies.
     */
    suspend fun getRatesBetween(
        artistThemeId: Long,
        fiat: ProportionInfo,
        crypto: ProportionInfo,
    ): Result<List<CurrencyAmount>> = runCatching {
        val currencyAmounts =
            currenciesNetworkDataSource.fetchRates(artistThemeId, fiat.currencyId(), crypto.currencyId())
        // Each fetched amount keeps its value. Its currency info comes from rateFor for that
        // currency id, not from the fetched record.
        currencyAmounts.map { CurrencyAmount(ratesDataSource.rateFor(it.currencyId).toProportionInfo(), it.amount) }
    }.recoverCatching { failureOf(it) }

    suspend fun getCurrencies(): Result<List<CurrencyEventInfo>> = runCatching {
        val networkCurrencies = currenciesNetworkDataSource.fetchCurrencies()
        networkCurrencies.map {
            // Types are matched by ordinal, so the network enum and BannerType must be declared in
            // the same order. For example, ordinal 2 becomes the third BannerType entry. An
            // ordinal past BannerType's size throws inside runCatching and fails the whole list.
            CurrencyEventInfo(BannerType.entries[it.type.ordinal], it.name, it.content, it.eventApply)
        }
    }.recoverCatching { failureOf(it) }

    suspend fun getPartnerCurrencies(): Result<List<OfferwallItem>> =
        runCatching {
            // Items whose apply is false are dropped. Kept items carry their event label only when
            // eventApply is true, and an empty string otherwise.
            currenciesNetworkDataSource.fetchLatestRates().filter { it.apply }.map {
                OfferwallItem(
                    ratesDataSource.rateFor(it.currencyId).toProportionInfo(),
                    if (it.eventApply) it.eventLabel else "",
                    // Offerwall provider ids
                    when (it.id) {
                        1L -> OfferwallType.Tapjoy
                        2L -> OfferwallType.TNK
                        3L -> OfferwallType.DigitalTurbine
                        else -> OfferwallType.Unknown
                    }
                )
            }
        }.recoverCatching { failureOf(it) }
}
