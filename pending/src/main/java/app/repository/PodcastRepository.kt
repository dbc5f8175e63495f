package app.repository

import app.model.AdFormat
import app.model.AppDestination
import app.model.BrowserDestination
import app.model.CurrencyAmount
import app.model.Destination
import app.model.EmptyTimestamp
import app.model.WebDestination
import app.model2.AdReward
import app.model2.AdsSolroroReward
import app.model2.SolroroListType
import app.model2.SolroroLog
import com.bumptech.glide.h
import datasource.PodoalsNetworkDataSource
import failure.rethrow
import mapping.toNetworkRequest
import network2.SolroroAction
import nickname.NicknameError
import timing.DelayProvider

class PodcastRepository(
    private val podoalsNetworkDataSource: PodoalsNetworkDataSource,
    private val clock: DelayProvider,
) {

    // Failures are handed to rethrow, which always throws, so they stay failures.
    suspend fun loadSection(adFormat: AdFormat): Result<AdsSolroroReward> {
        // The request and the mapping both run inside runCatching, so a mapping error also becomes
        // a failed Result.
        return runCatching {
            val networkReward =
                podoalsNetworkDataSource.submitRequest(adFormat.toNetworkRequest())
            // Every reward timestamp goes through the clock, so a throwing resolve fails the whole
            // section, not just one reward.
            val rewards = networkReward.rewards.map {
                val timestamp = clock.resolve(it.timestamp).h()
                AdReward(
                    timestamp = timestamp,
                    rewardType = it.rewardType,
                    rewardValue = it.rewardValue,
                    rewardIcon = it.rewardIcon
                )
            }
            AdsSolroroReward(
                currencyName = networkReward.currencyName,
                eventName = networkReward.eventName,
                rewards = rewards
            )
        }.recoverCatching { rethrow(it) }
    }

    /**
     * A link type past ordinal 2 gives a failed Result, because the throw happens inside
     * runCatching.
     */
    suspend fun fetchStatus(): Result<Destination> {
        return runCatching {
            val network = podoalsNetworkDataSource.fetchStats()
            // Link types are matched by their position in the enum.
            val destination: Destination = when (network.linkType.ordinal) {
                0 -> AppDestination(displayName = network.link)
                1 -> WebDestination(address = "", displayName = network.link)
                2 -> BrowserDestination(displayName = network.link)
                else -> throw NoWhenBranchMatchedException()
            }
            destination
        }.recoverCatching { rethrow(it) }
    }

    suspend fun loadItemsByType(
        year: Int,
        month: Int,
        day: Int,
        query: String,
        type: SolroroListType,
    ): Result<List<SolroroLog>> {
        return runCatching {
            // List types are matched by their position in the enum.
            val config = when (type.ordinal) {
                0 -> SolroroAction.Save
                1 -> SolroroAction.Use
                else -> throw NoWhenBranchMatchedException()
            }
            val networkLogs = podoalsNetworkDataSource.fetchRecordsInRange(
                dayOfMonth = year,
                year = month,
                month = day,
                range = config,
                option = query
            )
            val logs = networkLogs.map {
                // Each log keeps the list type it was requested with, so callers can tell saved
                // from used entries.
                SolroroLog(
                    id = it.id,
                    name = it.name,
                    image = it.image,
                    timestamp = clock.resolve(it.timestamp).h(),
                    currencyValue = it.currencyValue,
                    rewardIcon = it.rewardIcon,
                    currentListType = type,
                    rewardDescription = it.rewardDescription
                )
            }
            logs
        }.recoverCatching { rethrow(it) }
    }

    suspend fun loadDuration(): Result<CurrencyAmount> {
        return runCatching {
            // Only the first favourite is read, and any later ones are ignored.
            val networkAmount = podoalsNetworkDataSource.fetchFavourites().firstOrNull()
            // An empty list is not a failure: it yields a zero amount with an EmptyTimestamp icon.
            if (networkAmount == null) {
                CurrencyAmount(currencyIcon = EmptyTimestamp(), currencyValue = 0L)
            } else {
                val currencyAmount = CurrencyAmount(
                    currencyIcon = clock.resolve(networkAmount.timestamp).h(),
                    currencyValue = networkAmount.amount
                )
                currencyAmount
            }
        }.recoverCatching { rethrow(it) }
    }

    suspend fun loadEntries(timestamp: Long): Result<List<NicknameError>> {
        return runCatching {
            val networkRemaining = podoalsNetworkDataSource.fetchByTimestamp(timestamp)
            // Entries keep the network order, one per record, and no records gives an empty
            // successful list.
            val recordEntries = networkRemaining.map { network ->
                val date = clock.resolve(network.timestamp).h()
                NicknameError.from(network, date)
            }
            recordEntries
        }.recoverCatching { rethrow(it) }
    }

}
