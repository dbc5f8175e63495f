/*
 * Searches users with a GET to the friends endpoint, passing keyword, limit and cursor as query
 * parameters, and returns the NetworkResponse data or an empty list when that data is null.
 */
package app.api

import app.network.model.NetworkUser
import url.UrlProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import network.model.NetworkResponse

class FriendsApiImpl(val client: UrlProvider, val requestBase: HttpClient) : FriendsApi {
    /**
     * Reads the base from load() on every call, so a base B gives B/v1/friends.
     */
    suspend fun friendsUrl(): String {
        return client.load() + "/v1/friends"
    }

    override suspend fun searchFriends(
        keyword: String,
        limit: Int,
        cursor: String,
    ): List<NetworkUser> {
        return requestBase.get(friendsUrl()) {
            parameter("keyword", keyword)
            parameter("limit", limit.toString())
            parameter("cursor", cursor)
        }.body<NetworkResponse<List<NetworkUser>>>()
            .data ?: emptyList()
    }
}
