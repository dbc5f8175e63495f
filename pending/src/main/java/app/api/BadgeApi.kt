package app.api

import app.http.request.RequestBuilder
import app.loader.RecordSource
import app.network.model.NetworkProfileBadgeItem
import app.network.model.NetworkProfileBadgesInfo
import network.model.NetworkResponse
import app.network.request.RequestBadgeActivation
import app.network.request.RequestCheckNewBadge

class BadgeApi(
    private val client: RecordSource,
    private val httpClient: RequestBuilder
) : PostRef {

    /**
     * The base URL is read from the source on every request, so each call uses whatever it
     * currently returns.
     */
    private suspend fun getBadgesUrl(): String {
        val baseUrl = client.load()
        return "$baseUrl/v1/badges"
    }

    /**
     * Both PUT calls throw away the response data, so callers get no value back.
     */
    override suspend fun setActive(id: String, isActive: Boolean) {
        val url = getBadgesUrl() + "/${id}" + "/active"
        val builder = SdkUtils.createWithString(url)
        builder.setBody(RequestBadgeActivation(isActive))
        builder.emitDescriptor<RequestBadgeActivation>()
        builder.attachAndCreate(RequestMethod.Put, httpClient)
            .execute().call().readBody<NetworkResponse<Unit>>().data
    }

    override suspend fun createBadge(id: String) {
        val url = getBadgesUrl() + "/${id}" + "/new"
        val builder = SdkUtils.createWithString(url)
        builder.setBody(RequestCheckNewBadge())
        builder.emitDescriptor<RequestCheckNewBadge>()
        builder.attachAndCreate(RequestMethod.Put, httpClient)
            .execute().call().readBody<NetworkResponse<Unit>>().data
    }

    /**
     * Returns null when the response has no data, unlike getBadgePage, which puts an empty object
     * in its place.
     */
    override suspend fun getActiveBadges(): NetworkProfileBadgeItem? {
        val url = getBadgesUrl() + "/active"
        val builder = SdkUtils.createWithString(url)
        return builder.attachAndCreate(RequestMethod.Get, httpClient)
            .execute().call().readBody<NetworkResponse<NetworkProfileBadgeItem>>().data
    }

    /**
     * The cursor is sent as given, even when it is an empty string; the limit is sent as decimal
     * text.
     */
    override suspend fun getBadgePage(limit: Int, cursor: String): NetworkProfileBadgesInfo {
        val url = getBadgesUrl()
        val builder = SdkUtils.createWithString(url)
        builder.url.parameters.apply {
            append("limit", limit.toString())
            append("cursor", cursor)
        }
        return builder.attachAndCreate(RequestMethod.Get, httpClient)
            .execute().call().readBody<NetworkResponse<NetworkProfileBadgesInfo>>().data ?: NetworkProfileBadgesInfo()
    }
}
