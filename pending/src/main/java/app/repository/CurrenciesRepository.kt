package app.repository

import app.data3.CurrencyRepository
import app.mapper.networkCurrencyAmountToDomain
import app.model.OfferwallType
import app.model.ProportionInfo
import app.model2.OfferwallItem
import app.rates.DelayProvider
import app.ui.compose4.toDomainBanner
import app.util.translateError
import com.bumptech.glide.e_2

/**
 * Every call wraps its network work in runCatching, so callers always receive a Result.
 */
class CurrenciesRepository(
    private val currenciesNetworkDataSource: CurrencyRepository,
    private val ratesDataSource: DelayProvider,
) {
    /**
     * Gets latest rates of currencies.
     */
    suspend fun getRatesBetween(
        artistThemeId: Long,
        fiat: ProportionInfo,
        crypto: ProportionInfo,
    ): Result<List<NicknameError>> = runCatching {
        val currencyAmounts =
            currenciesNetworkDataSource.fetchRates(artistThemeId, e_2.r(fiat), e_2.r(crypto))
        // Makes one rateFor lookup per returned amount, keyed by its currencyId.
        currencyAmounts.map { networkCurrencyAmountToDomain(it, e_2.h(ratesDataSource.rateFor(it.currencyId))) }
    }.translateError()

    suspend fun getCurrencies(): Result<List<DomainBanner>> = runCatching {
        val networkCurrencies = currenciesNetworkDataSource.fetchCurrencies()
        networkCurrencies.map {
            it.toDomainBanner()
        }
    }.translateError()

    suspend fun getPartnerCurrencies(): Result<List<OfferwallItem>> =
        runCatching {
            // Drops entries whose apply flag is false. Every kept entry without an active event
            // gets an empty description.
            currenciesNetworkDataSource.fetchLatestRates().filter { it.apply }.map {
                OfferwallItem(
                    timeUntil = e_2.h(ratesDataSource.rateFor(it.currencyId)),
                    description = if (it.eventApply) it.eventLabel else "",
                    // Offerwall provider ids
                    offerwallType = when (it.id) {
                        // Any unlisted id maps to Unknown, so new ids never throw.
                        1L -> OfferwallType.Tapjoy
                        2L -> OfferwallType.TNK
                        3L -> OfferwallType.DigitalTurbine
                        else -> OfferwallType.Unknown
                    }
                )
            }
        }.translateError()
}
