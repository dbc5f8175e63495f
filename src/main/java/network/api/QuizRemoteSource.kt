/*
 * Fetches award data over HTTP with Ktor, building each URL from a base supplied by UrlProvider.
 * Each request unwraps NetworkResponse.data and uses a default value when data is null.
 */
package network.api

import url.UrlProvider
import app.network.vote.NetworkVoteGroupInfo
import app.network.vote.NetworkVoteItem
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import network.model.NetworkResponse

class QuizRemoteSource constructor(
    private val httpClient: UrlProvider,
    private val requestConfig: HttpClient,
) : QuizDataSource {

    /**
     * Only builds a string by appending /v1/awards to load(); it sends no request.
     */
    override suspend fun fetchAwards(): String {
        return "${httpClient.load()}/v1/awards"
    }

    /**
     * Sends a GET to {awards}/{id}/fandings with tabId as a query parameter, and returns an empty
     * list when data is null.
     */
    override suspend fun fetchFandingsByTab(id: String, tabId: String): List<NetworkVoteItem> {
        return requestConfig.get("${fetchAwards()}/$id/fandings") {
            parameter("tabId", tabId)
        }
            .body<NetworkResponse<List<NetworkVoteItem>>>()
            .data ?: emptyList()
    }

    /**
     * Sends a GET to {awards}/{id}, and returns a default NetworkVoteGroupInfo when data is null.
     */
    override suspend fun fetchFanInfo(id: String): NetworkVoteGroupInfo {
        return requestConfig.get("${fetchAwards()}/$id")
            .body<NetworkResponse<NetworkVoteGroupInfo>>()
            .data ?: NetworkVoteGroupInfo()
    }
}
