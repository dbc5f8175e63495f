/*
 * Wraps the gift endpoints of a remote HTTP API. Each fetch first builds the base path from the
 * string client.load() returns plus "/v1/gifts", sends the request through config, decodes the
 * body as a NetworkResponse envelope and unwraps its data. When data is null, callers get an empty
 * list or a default NetworkHasNew instead of null.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import network.model.NetworkHasNew
import network.model.NetworkResponse
import network.model.NetworkUserReward
import app.network.model.NetworkGift
import url.UrlProvider

class GiftRemoteSource(private val client: UrlProvider, private val config: HttpClient) :
    GiftApi {
    override suspend fun giftsPath(): String {
        return client.load() + "/v1/gifts"
    }

    override suspend fun fetchGifts(): List<NetworkGift> {
        val basePath = giftsPath()
        return config.get(basePath).body<NetworkResponse<List<NetworkGift>>>().data ?: emptyList()
    }

    override suspend fun fetchNewGift(): NetworkHasNew {
        val basePath = giftsPath()
        return config.get("$basePath/new").body<NetworkResponse<NetworkHasNew>>().data
            ?: NetworkHasNew()
    }

    override suspend fun fetchReceivedGifts(giftId: String): List<NetworkUserReward> {
        val basePath = giftsPath()
        // Posts to the gift's own receive sub-path, inserting giftId as given, so an id of "42"
        // targets base/v1/gifts/42/receive.
        return config.post("$basePath/$giftId/receive").body<NetworkResponse<List<NetworkUserReward>>>().data
            ?: emptyList()
    }

    override suspend fun fetchReceiveHistory(): List<NetworkUserReward> {
        val basePath = giftsPath()
        return config.post("$basePath/receive").body<NetworkResponse<List<NetworkUserReward>>>().data
            ?: emptyList()
    }
}
