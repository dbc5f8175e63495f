/*
 * Turns calls on a notification backend into single HTTP requests under the /v1/alarms base path.
 * Every method first builds the base through fetchAlarms, then sets the HTTP method, the path and
 * any query or body, and decodes the reply as a NetworkResponse envelope. Read methods unwrap the
 * envelope's data and fall back to an empty value when it is null, while write methods decode the
 * envelope and return nothing from it. No state is kept between calls, and nothing here catches
 * errors, so request or decoding exceptions reach the caller.
 */
package app.api

import url.UrlProvider
import app.network.model.NetworkNewNotifications
import network2.AlarmSetting as NetworkNotificationSetting
import network2.NetworkAlarms as NetworkNotifications
import network2.NetworkCouponAlarmRead as NetworkNotificationRead
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import network.model.NetworkResponse

/**
 * Backend API integration.
 * Endpoint base: /v1/alarms
 */
class ThemeApiService(
    val httpClient: UrlProvider,
    val requestTemplate: HttpClient
) : ThemeApi {
    /**
     * Calls load on each use instead of caching it, so every request uses whatever base the
     * UrlProvider returns at that moment; a base B gives B/v1/alarms.
     */
    suspend fun fetchAlarms(): String = httpClient.load() + "/v1/alarms"

    override suspend fun fetchFriends(): NetworkNotifications {
        val response: NetworkResponse<NetworkNotifications> = requestTemplate.request {
            method = HttpMethod.Get
            url("${fetchAlarms()}/friends")
        }.body()
        // Null data becomes an empty NetworkNotifications, so callers cannot tell an empty result
        // from a missing one.
        return response.data ?: NetworkNotifications()
    }

    override suspend fun fetchGifts(): NetworkNotifications {
        val response: NetworkResponse<NetworkNotifications> = requestTemplate.request {
            method = HttpMethod.Get
            url("${fetchAlarms()}/gifts")
        }.body()
        return response.data ?: NetworkNotifications()
    }

    override suspend fun fetchNormalByThemeIds(themeIds: ArrayList<String>): NetworkNotifications {
        val response: NetworkResponse<NetworkNotifications> = requestTemplate.request {
            method = HttpMethod.Get
            url("${fetchAlarms()}/normal")
            // Each id becomes its own repeated themeId parameter, so ["a","b"] yields
            // ?themeId=a&themeId=b and an empty list adds none. This comes after url(...) because
            // setting the URL string replaces the builder's parameters.
            url.parameters.appendAll("themeId", themeIds)
        }.body()
        return response.data ?: NetworkNotifications()
    }

    override suspend fun createThemes(themeIds: ArrayList<String>): NetworkNewNotifications {
        val response: NetworkResponse<NetworkNewNotifications> = requestTemplate.request {
            method = HttpMethod.Get
            url("${fetchAlarms()}/new")
            // Sends the same repeated themeId query as fetchNormalByThemeIds, also as a GET.
            url.parameters.appendAll("themeId", themeIds)
        }.body()
        return response.data ?: NetworkNewNotifications()
    }

    override suspend fun markFriendsRead() {
        // The envelope is decoded even though it is discarded, so a body that does not parse as a
        // NetworkResponse throws here.
        val response: NetworkResponse<Unit> = requestTemplate.request {
            method = HttpMethod.Post
            url("${fetchAlarms()}/friends/read")
        }.body()
    }

    override suspend fun markFriendReadById(themeId: String) {
        val response: NetworkResponse<Unit> = requestTemplate.request {
            method = HttpMethod.Post
            // The id goes into the path as given, between friends and read.
            url("${fetchAlarms()}/friends/$themeId/read")
        }.body()
    }

    override suspend fun markGiftsRead() {
        val response: NetworkResponse<Unit> = requestTemplate.request {
            method = HttpMethod.Post
            url("${fetchAlarms()}/gifts/read")
        }.body()
    }

    override suspend fun markGiftReadById(giftId: String): NetworkNotificationRead {
        val response: NetworkResponse<NetworkNotificationRead> = requestTemplate.request {
            method = HttpMethod.Post
            url("${fetchAlarms()}/gifts/$giftId/read")
        }.body()
        // Unlike the other mark-read calls, this one returns the envelope's data, with an empty
        // NetworkNotificationRead when data is null.
        return response.data ?: NetworkNotificationRead()
    }

    override suspend fun markNormalRead() {
        val response: NetworkResponse<Unit> = requestTemplate.request {
            method = HttpMethod.Post
            url("${fetchAlarms()}/normal/read")
        }.body()
    }

    override suspend fun markNormalReadById(notifyId: String) {
        val response: NetworkResponse<Unit> = requestTemplate.request {
            method = HttpMethod.Post
            url("${fetchAlarms()}/normal/$notifyId/read")
        }.body()
    }

    override suspend fun deleteNormalById(notifyId: String) {
        val response: NetworkResponse<Unit> = requestTemplate.request {
            // Uses the same path as markNormalReadById without the /read suffix, and the DELETE
            // method removes the entry.
            method = HttpMethod.Delete
            url("${fetchAlarms()}/normal/$notifyId")
        }.body()
    }

    override suspend fun fetchSettings(): List<NetworkNotificationSetting> {
        val response: NetworkResponse<List<NetworkNotificationSetting>> = requestTemplate.request {
            method = HttpMethod.Get
            url("${fetchAlarms()}/settings")
        }.body()
        // Null data gives an empty list.
        return response.data ?: emptyList()
    }

    override suspend fun updateSettings(setting: NetworkNotificationSetting?) {
        val response: NetworkResponse<Unit> = requestTemplate.request {
            method = HttpMethod.Put
            url("${fetchAlarms()}/settings")
            // A null setting is sent as empty content
            setBody(setting)
        }.body()
    }
}
