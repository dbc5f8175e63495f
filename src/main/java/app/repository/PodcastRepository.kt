/*
 * Turns responses from the podoals network data source into app model values, each wrapped in a
 * Result. Every method calls one data-source method inside runCatching and converts each currency
 * id through clock.rateFor followed by toProportionInfo. Any exception, whether from the network
 * call, a rate lookup or an unmatched enum position, goes to failureOf through recoverCatching,
 * and whatever that call returns or throws becomes the final Result. The class holds no mutable
 * state, so the methods are independent and can be called in any order.
 */
package app.repository

import app.model.AdFormat
import app.model.AppDestination
import app.model.BrowserDestination
import app.model.CurrencyAmount
import app.model.Destination
import app.model.ProportionConfig
import app.model.WebDestination
import app.model2.AdReward
import app.model2.AdsSolroroReward
import app.model2.SolroroLogType
import app.model2.SolroroLog
import app.time.DelayProvider
import app.time.toProportionInfo
import datasource.PodoalsNetworkDataSource
import errors.failureOf
import mapping.toNetworkRequest
import network2.LogFilter
import network2.NetworkAdReward

/**
 * The repository owns no lifecycle: both collaborators are injected and only read from.
 */
class PodcastRepository(
    private val podoalsNetworkDataSource: PodoalsNetworkDataSource,
    private val clock: DelayProvider,
) {

    // Failures are handed to failureOf, which always throws, so they stay failures.
    suspend fun loadSection(adFormat: AdFormat): Result<AdsSolroroReward> {
        return runCatching {
            val networkReward =
                podoalsNetworkDataSource.submitRequest(adFormat.toNetworkRequest())
            // Every reward currency goes through the clock, so a throwing lookup fails the whole
            // section, not just one reward.
            val rewards = (networkReward.rewards as List<NetworkAdReward>).map {
                val currency = clock.rateFor(it.currencyId).toProportionInfo()
                AdReward(currency, it.amount, it.isMission, it.missionStep)
            }
            // The response's count and limit are copied unchanged beside the mapped rewards.
            AdsSolroroReward(networkReward.count, networkReward.limit, rewards)
        }.recoverCatching { failureOf(it) }
    }

    suspend fun fetchStatus(): Result<Destination> {
        return runCatching {
            val network = podoalsNetworkDataSource.fetchStats()
            // Link types are matched by their position in the enum.
            val destination: Destination = when (network.linkType.ordinal) {
                // For example, a link type at position 1 gives a WebDestination whose second
                // argument is always an empty string.
                0 -> AppDestination(network.link)
                1 -> WebDestination(network.link, "")
                2 -> BrowserDestination(network.link)
                else -> throw NoWhenBranchMatchedException()
            }
            destination
        }.recoverCatching { failureOf(it) }
    }

    /**
     * The date parts and the query are passed unchanged to fetchRecordsInRange. The type is used
     * twice: its position picks the LogFilter, and it is also stored in every returned log.
     */
    suspend fun loadItemsByType(
        year: Int,
        month: Int,
        day: Int,
        query: String,
        type: SolroroLogType,
    ): Result<List<SolroroLog>> {
        return runCatching {
            // List types are matched by their position in the enum.
            val config = when (type.ordinal) {
                0 -> LogFilter.Save
                1 -> LogFilter.Use
                else -> throw NoWhenBranchMatchedException()
            }
            val networkLogs = podoalsNetworkDataSource.fetchRecordsInRange(year, month, day, config, query)
            val logs = networkLogs.map {
                SolroroLog(
                    it.logId,
                    it.celebName,
                    it.logTime,
                    clock.rateFor(it.currencyId).toProportionInfo(),
                    it.amount,
                    it.title,
                    type,
                    it.cursor
                )
            }
            logs
        }.recoverCatching { failureOf(it) }
    }

    suspend fun loadDuration(): Result<CurrencyAmount> {
        return runCatching {
            // Only the first favourite is read, and any later entries are ignored.
            val networkAmount = podoalsNetworkDataSource.fetchFavourites().firstOrNull()
            // An empty list is not a failure: it yields a zero amount of the default currency.
            if (networkAmount == null) {
                CurrencyAmount(ProportionConfig(), 0L)
            } else {
                val currencyAmount = CurrencyAmount(
                    clock.rateFor(networkAmount.currencyId).toProportionInfo(),
                    networkAmount.amount
                )
                currencyAmount
            }
        }.recoverCatching { failureOf(it) }
    }

    /**
     * The timestamp goes straight to the data source. An empty response maps to an empty list,
     * which is still a success.
     */
    suspend fun loadEntries(timestamp: Long): Result<List<CurrencyAmount>> {
        return runCatching {
            val networkRemaining = podoalsNetworkDataSource.fetchByTimestamp(timestamp)
            // A single failed rate lookup fails the whole list rather than skipping that entry.
            val recordEntries = networkRemaining.map { network ->
                val currency = clock.rateFor(network.currencyId).toProportionInfo()
                CurrencyAmount(currency, network.amount)
            }
            recordEntries
        }.recoverCatching { failureOf(it) }
    }

}
