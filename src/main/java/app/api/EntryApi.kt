/*
 * Reads entry events, their info popup and rewards from the entry-events endpoint with a Ktor
 * client, using a base URL loaded for each request. Each call unwraps the response envelope's data
 * and uses a default when it is null.
 */
package app.api

import app.network.model.NetworkRaffleTicketBoxEvent
import url.UrlProvider
import network.model.NetworkInfoPopup
import network.model.NetworkResponse
import network.model.NetworkUserReward
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post

class EntryApi(
    private val service: UrlProvider,
    private val baseRequest: HttpClient,
) : EntryEventSource {
    private suspend fun entryEventsUrl(): String = service.load() + "/v1/entry-events"

    override suspend fun fetchList(): List<NetworkRaffleTicketBoxEvent> =
        baseRequest.get(entryEventsUrl())
            .body<NetworkResponse<List<NetworkRaffleTicketBoxEvent>>>()
            .data
            ?: emptyList()

    /**
     * Null data yields a default-constructed NetworkInfoPopup, never null.
     */
    override suspend fun fetchInfos(): NetworkInfoPopup =
        baseRequest.get(entryEventsUrl() + "/infos")
            .body<NetworkResponse<NetworkInfoPopup>>()
            .data
            ?: NetworkInfoPopup()

    /**
     * This is a POST with the id in the path, so id "7" targets /v1/entry-events/7/reward; null
     * data gives an empty list.
     */
    override suspend fun fetchRewards(id: String): List<NetworkUserReward> =
        baseRequest.post("${entryEventsUrl()}/$id/reward")
            .body<NetworkResponse<List<NetworkUserReward>>>()
            .data
            ?: emptyList()

}
