package datasource

import app.network.model.NetworkCurrencyAmount
import network.model.AdType
import network.model.NetworkLinkInfo
import network2.LogFilter
import network2.NetworkAdsSolroroReward
import network2.NetworkAlmeVex
import network2.NetworkAttendanceInfo
import network2.NetworkMeals
import network2.SolroroLog

/** The currency ("podoals") endpoints as the repositories use them. */
interface PodoalsNetworkDataSource {
    suspend fun refreshPodcasts()

    /** The attendance calendar. */
    suspend fun fetchSettings(): NetworkAttendanceInfo

    /** The meal reward and the next meal time. */
    suspend fun fetchProfile(): NetworkMeals

    /** The help link. */
    suspend fun fetchStats(): NetworkLinkInfo

    /** The currency log of one month, filtered. */
    suspend fun fetchRecordsInRange(yearMonth: Int, startWeek: Int, endWeek: Int, weekBasis: LogFilter, sortOrder: String): List<SolroroLog>

    suspend fun fetchConfig(): NetworkAlmeVex

    /** The rewards one ad pays. */
    suspend fun fetchFavourites(): List<NetworkCurrencyAmount>

    /** Claims the reward of an ad. */
    suspend fun submitRequest(postRequest: AdType): NetworkAdsSolroroReward

    /** Checks attendance in; the rewards paid. */
    suspend fun fetchHistory(): List<NetworkCurrencyAmount>

    /** Takes the meal reward; the rewards paid. */
    suspend fun fetchAlerts(): List<NetworkCurrencyAmount>

    suspend fun fetchByTimestamp(timestampEpochSecond: Long): List<NetworkCurrencyAmount>
}
