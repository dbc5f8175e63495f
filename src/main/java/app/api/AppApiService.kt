/*
 * Implements MediaApi as thin Ktor calls to endpoints under a base URL plus "/v1/etc". Each method
 * resolves the base through client.load() on every call, so a changed base applies to the next
 * request. Responses are decoded as NetworkResponse wrappers. A null data field becomes an empty
 * list or a default-constructed model, so the fetch methods return no null. Network and decoding
 * errors are not caught here and reach the caller.
 */
package app.api

import url.UrlProvider
import app.network.model.NetworkCorporationInfo
import app.network.model.NetworkFloatingInfo
import app.network.model.NetworkSettings
import app.network.model.NetworkUserTerms
import network2.AppTerms
import network2.NetworkVersion
import app.network.request.RequestLogging
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import network.model.NetworkOnOffInfo
import network.model.NetworkResponse
import network.model.NetworkSlide
import network.model.NetworkSlideBanner

class AppApiService constructor(
    private val client: UrlProvider,
    private val request: HttpClient,
) : MediaApi {
    // Base URL of the /v1/etc endpoints
    private suspend fun fetchV1Etc() = "${client.load()}/v1/etc"

    /**
     * Only the throwable's message is sent, and a null message goes out as the text "null" via
     * toString(). The decoded data is read and then discarded.
     */
    override suspend fun sendLog(eventId: String, message: Throwable) {
        request.post("${fetchV1Etc()}/logging") {
            setBody(RequestLogging(eventId, message.message.toString()))
        }.body<NetworkResponse<Unit>>().data
    }

    override suspend fun fetchFooterTerms(): List<AppTerms> {
        return request.get("${fetchV1Etc()}/terms/footer")
            .body<NetworkResponse<List<AppTerms>>>().data
            ?: emptyList()
    }

    override suspend fun fetchSettings(): NetworkSettings {
        // An absent payload yields NetworkSettings() with its default values rather than an error.
        return request.get("${fetchV1Etc()}/settings")
            .body<NetworkResponse<NetworkSettings>>().data
            ?: NetworkSettings()
    }

    override suspend fun fetchVersions(): NetworkVersion {
        return request.get("${fetchV1Etc()}/versions")
            .body<NetworkResponse<NetworkVersion>>().data
            ?: NetworkVersion()
    }

    override suspend fun fetchTerms(): List<NetworkUserTerms> {
        return request.get("${fetchV1Etc()}/terms")
            .body<NetworkResponse<List<NetworkUserTerms>>>().data
            ?: emptyList()
    }

    override suspend fun fetchBusiness(): NetworkCorporationInfo {
        return request.get("${fetchV1Etc()}/business")
            .body<NetworkResponse<NetworkCorporationInfo>>().data
            ?: NetworkCorporationInfo()
    }

    override suspend fun fetchContentsOnOff(): List<NetworkOnOffInfo> {
        return request.get("${fetchV1Etc()}/contents/onoff")
            .body<NetworkResponse<List<NetworkOnOffInfo>>>().data
            ?: emptyList()
    }

    override suspend fun fetchFloatings(themeIds: ArrayList<String>): List<NetworkFloatingInfo> {
        return request.get("${fetchV1Etc()}/floatings") {
            // appendAll adds one themeId query parameter per element, so ["a","b"] gives
            // themeId=a&themeId=b. An empty list adds no parameter.
            url.parameters.appendAll("themeId", themeIds)
        }.body<NetworkResponse<List<NetworkFloatingInfo>>>()
            .data
            ?: emptyList()
    }

    override suspend fun fetchSlides(): List<NetworkSlide> {
        return request.get("${fetchV1Etc()}/slides")
            .body<NetworkResponse<List<NetworkSlide>>>().data
            ?: emptyList()
    }

    override suspend fun fetchSlBanners(themeIds: List<String>): List<NetworkSlideBanner> {
        return request.get("${fetchV1Etc()}/slbanners") {
            // Theme ids are encoded the same repeated way as in fetchFloatings.
            url.parameters.appendAll("themeId", themeIds)
        }.body<NetworkResponse<List<NetworkSlideBanner>>>().data
            ?: emptyList()
    }
}
