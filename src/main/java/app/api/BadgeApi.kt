/*
 * Exposes the badge endpoints of a remote HTTP API as suspend calls over a Ktor client. Each
 * method builds its URL from the base address returned by UrlProvider plus the badges path, sends
 * a GET or PUT, and unwraps the data field of the NetworkResponse envelope.
 */
package app.api

import url.UrlProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import app.network.model.NetworkProfileBadgeItem
import app.network.model.NetworkProfileBadgesInfo
import network.model.NetworkResponse
import app.network.request.RequestBadgeActivation
import app.network.request.RequestCheckNewBadge

class BadgeApi(
    private val client: UrlProvider,
    private val httpClient: HttpClient
) : BadgeService {

    /**
     * Calls load on every request, so each call reads the base address again.
     */
    private suspend fun getBadgesUrl(): String {
        val baseUrl = client.load()
        return "$baseUrl/v1/badges"
    }

    override suspend fun setActive(id: String, isActive: Boolean) {
        val url = getBadgesUrl() + "/${id}" + "/active"
        // The unwrapped data is read but not returned, so callers get only success or a thrown
        // exception.
        httpClient.put(url) { setBody(RequestBadgeActivation(isActive)) }.body<NetworkResponse<Unit>>().data
    }

    override suspend fun createBadge(id: String) {
        val url = getBadgesUrl() + "/${id}" + "/new"
        httpClient.put(url) { setBody(RequestCheckNewBadge()) }.body<NetworkResponse<Unit>>().data
    }

    override suspend fun getActiveBadges(): NetworkProfileBadgeItem? {
        val url = getBadgesUrl() + "/active"
        // Returns null when the envelope carries no data.
        return httpClient.get(url).body<NetworkResponse<NetworkProfileBadgeItem>>().data
    }

    override suspend fun getBadgePage(limit: Int, cursor: String): NetworkProfileBadgesInfo {
        val url = getBadgesUrl()
        // For example, limit 20 and cursor "abc" send ?limit=20&cursor=abc. A null data field
        // becomes an empty NetworkProfileBadgesInfo rather than null.
        return httpClient.get(url) {
            parameter("limit", limit.toString())
            parameter("cursor", cursor)
        }.body<NetworkResponse<NetworkProfileBadgesInfo>>().data ?: NetworkProfileBadgesInfo()
    }
}
