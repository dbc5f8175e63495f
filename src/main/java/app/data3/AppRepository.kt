/*
 * Implements PodoalsNetworkDataSource by forwarding each call to PodoalsApi and unwrapping the
 * response's data field. When data is null, the methods return a default-constructed model or an
 * empty list, so callers never get null. Exceptions from the API are not caught and reach the
 * caller. Only the log query reads the settings repository, to get the time zone it needs to turn
 * a month into an instant range.
 */
package app.data3

import app.api4.PodoalsApi
import app.network.model.NetworkCurrencyAmount
import app.network.request.AdsBody
import app.request.RequestEventSolroro
import app.stream.SettingsRepository
import datasource.PodoalsNetworkDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import network.model.AdType
import network.model.NetworkLinkInfo
import network2.LogFilter
import network2.NetworkAdsSolroroReward
import network2.NetworkAttendanceInfo
import network2.NetworkMeals
import network2.NetworkAlmeVex
import network2.SolroroLog

@Singleton
class AppRepository @Inject constructor(
    private val podoalsApi: PodoalsApi,
    private val timeZoneProvider: SettingsRepository,
) : PodoalsNetworkDataSource {

    /**
     * The response is not read, so this only issues the request.
     */
    override suspend fun refreshPodcasts() {
        podoalsApi.getPodoalsAds()
    }

    override suspend fun fetchSettings(): NetworkAttendanceInfo {
        return podoalsApi.getPodoalsAttendance().data ?: NetworkAttendanceInfo()
    }

    override suspend fun fetchProfile(): NetworkMeals {
        return podoalsApi.getMeals().data ?: NetworkMeals()
    }

    override suspend fun fetchStats(): NetworkLinkInfo {
        return podoalsApi.getHelp().data ?: NetworkLinkInfo()
    }

    override suspend fun fetchRecordsInRange(
        yearMonth: Int,
        startWeek: Int,
        endWeek: Int,
        weekBasis: LogFilter,
        sortOrder: String,
    ): List<SolroroLog> {
        // loadSettings supplies the TimeZone in which day starts are computed, so the range
        // boundaries follow the user's zone.
        val timeZone = timeZoneProvider.loadSettings()
        // Range starts on day 1 and spans one unit forward
        val startInstant = LocalDate(startWeek, endWeek, 1).atStartOfDayIn(timeZone)
        // For example, month 3 yields midnight of day 1 of month 3 to midnight of day 1 of month
        // 4, both in the loaded zone; a month outside 1..12 makes LocalDate throw before any
        // request.
        val endInstant = startInstant.plus(1, DateTimeUnit.MONTH, timeZone)

        // Both instants are sent as ISO-8601 strings through toString, and weekBasis is sent by
        // its code.
        return podoalsApi.getPodoalsLogs(
            yearMonth,
            startInstant.toString(),
            endInstant.toString(),
            weekBasis.code,
            sortOrder,
        ).data ?: emptyList()
    }

    override suspend fun fetchConfig(): NetworkAlmeVex {
        return podoalsApi.getOwnPodoalsAds().data ?: NetworkAlmeVex()
    }

    override suspend fun fetchFavourites(): List<NetworkCurrencyAmount> {
        return podoalsApi.getRewardAds().data ?: emptyList()
    }

    /**
     * A null payload yields a default NetworkAdsSolroroReward, so a reward object is returned even
     * when the server sends none.
     */
    override suspend fun submitRequest(postRequest: AdType): NetworkAdsSolroroReward {
        return podoalsApi.postPodoalsAds(AdsBody(postRequest)).data ?: NetworkAdsSolroroReward()
    }

    override suspend fun fetchHistory(
    ): List<NetworkCurrencyAmount> {
        return podoalsApi.postAttendance().data ?: listOf()
    }

    override suspend fun fetchAlerts(
    ): List<NetworkCurrencyAmount> {
        return podoalsApi.postMeals().data ?: listOf()
    }

    /**
     * The epoch-second timestamp is wrapped in RequestEventSolroro as the request body.
     */
    override suspend fun fetchByTimestamp(timestampEpochSecond: Long): List<NetworkCurrencyAmount> {
        return podoalsApi.postEvent(
            RequestEventSolroro(timestampEpochSecond)
        ).data ?: listOf()
    }

}
