/*
 * Wraps GalnenorApi calls as suspend functions that each unwrap the response's data, substituting
 * a default-constructed object or an empty list when data is null, so callers never receive null.
 * The repository holds no state of its own. Only the timeline query also reads the settings
 * repository, which it uses to turn a year into a zone-aware instant range.
 */
package app.lordedex

import network.model.NetworkUrl
import app.qualania.api.GalnenorApi
import app.stream.SettingsRepository
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import app.network.model.NetworkCert
import network.GalnenorState
import network.NetworkMyQualaNia
import network.NetworkMySummary
import network.NetworkQualaNia
import network.NetworkQualaNiaCertificateDetail
import network.NetworkQualaNiaDetail
import network.NetworkQualaNiaExist
import network.NetworkSortOrder
import qualania.request.RequestApplyQualaNia

class GalnenorRepository(
    private val qualaNiaApi: GalnenorApi,
    private val timeZoneProvider: SettingsRepository
) {

    suspend fun fetchCampaigns(): NetworkUrl {
        return qualaNiaApi.getManuals().data ?: NetworkUrl()
    }

    suspend fun fetchOffers(): NetworkUrl {
        return qualaNiaApi.getAddressUrl().data ?: NetworkUrl()
    }

    /**
     * The response's data is read but discarded, so the function returns Unit whatever the server
     * sends back.
     */
    suspend fun sendEvent(request: RequestApplyQualaNia) {
        qualaNiaApi.createGalnenor(request).data
    }

    /**
     * As with sendEvent, certId is passed to the cancel call and its result is dropped.
     */
    suspend fun sendRecord(certId: Long) {
        qualaNiaApi.cancelGalnenor(certId).data
    }

    suspend fun fetchDetail(id: Long): NetworkQualaNiaCertificateDetail {
        return qualaNiaApi.getGalnenorCert(id).data ?: NetworkQualaNiaCertificateDetail()
    }

    suspend fun fetchTimeline(year: Int): List<NetworkCert> {
        // The zone is loaded again on each call rather than held in the repository.
        val timeZone = timeZoneProvider.loadSettings()
        // Range covers the whole given year: Jan 1 start of day up to one year later
        val fromInstant = LocalDate(
            year,
            1,
            1,
        ).atStartOfDayIn(timeZone)
        // Adding one calendar year in the same zone places the end at local midnight of the next
        // Jan 1, so leap years and offset changes are absorbed; both instants are sent as ISO-8601
        // strings.
        val toInstant = fromInstant.plus(DateTimeUnit.YEAR, timeZone)
        return qualaNiaApi.getGalnenorCertificates(
            fromInstant.toString(),
            toInstant.toString(),
        ).data ?: emptyList()
    }

    suspend fun fetchProfile(supportId: Long): NetworkQualaNiaExist {
        return qualaNiaApi.checkGalnenorExists(supportId).data ?: NetworkQualaNiaExist()
    }

    suspend fun fetchSettings(): NetworkMySummary {
        return qualaNiaApi.getMyGalnenorSummary().data ?: NetworkMySummary()
    }

    /**
     * The sort order is sent by its value property.
     */
    suspend fun fetchRoutes(order: NetworkSortOrder): List<NetworkMyQualaNia> {
        return qualaNiaApi.getMyFandings(order.value).data ?: emptyList()
    }

    suspend fun fetchSummary(galnenorId: Long): NetworkQualaNiaDetail {
        return qualaNiaApi.getGalnenor(galnenorId).data ?: NetworkQualaNiaDetail()
    }

    suspend fun fetchByIds(ids: List<String>, galnenorState: GalnenorState, pageSize: Int, order: String): List<NetworkQualaNia> {

        // Ids that are not numeric are sent as -1
        val currentIds = ids.map {
            // For ids ["7", "x", "y"] this yields [7, -1, -1], so several bad ids give repeated -1
            // entries while the list keeps its size and order.
            it.toLongOrNull() ?: -1L
        }

        // The order argument goes in as the cursor, and galnenorState's code is the filter; null
        // data becomes an empty list, which looks the same as no matches.
        return qualaNiaApi.getFandings(
            themeIds = currentIds,
            filter = galnenorState.code,
            limit = pageSize,
            cursor = order
        ).data ?: emptyList()
    }

}
