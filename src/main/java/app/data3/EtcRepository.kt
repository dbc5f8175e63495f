/*
 * Forwards each EtcNetworkDataSource call to one EtcApi endpoint and returns that response's data
 * field. When data is null, it falls back to emptyList() or a default-constructed model, so
 * callers never receive null.
 */
package app.data3

import app.api4.EtcApi
import app.network.EtcNetworkDataSource
import app.network.model.NetworkCorporationInfo
import network2.NetworkSettings
import app.network.request.RequestLogging
import network2.NetworkVersion

class EtcRepository(
    private val etcApi: EtcApi
) : EtcNetworkDataSource {
    override suspend fun fetchFaqs() = etcApi.getFooterTerms().data ?: emptyList()
    override suspend fun fetchUserInfo() =
        etcApi.getBusiness().data ?: NetworkCorporationInfo()

    override suspend fun fetchSettings() =
        etcApi.getOnOffContents().data ?: emptyList()

    override suspend fun fetchBanner() =
        etcApi.getSettings().data ?: NetworkSettings()

    override suspend fun fetchByIds(ids: List<Any>) =
        etcApi.getSlideBanners(
            ids.map {
                // Ids are turned into text and then parsed, so 12 or "12" gives 12L, while "abc"
                // or 3.0 gives -1L.
                it.toString().toLongOrNull() ?: -1L
            }
        ).data ?: emptyList()

    override suspend fun fetchNotices() =
        etcApi.getSlides().data ?: emptyList()

    override suspend fun fetchCategories() =
        etcApi.getTerms().data ?: emptyList()

    override suspend fun fetchReviewInfo() = etcApi.getVersions().data ?: NetworkVersion()

    override suspend fun logError(
        eventName: String,
        throwable: Throwable
    ) {
        // A throwable with no message is logged as the text "null", because toString() on a null
        // String? returns that.
        etcApi.postLog(
            request = RequestLogging(
                eventName = eventName,
                log = throwable.message.toString()
            )
        )
    }
}
