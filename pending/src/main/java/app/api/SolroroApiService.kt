/*
 * Calls an event-pass HTTP API through Ktor. Each method builds a path under the prefix from
 * getEventPassPath and issues a GET or POST through the HttpClient held in baseUrl. It then
 * unwraps the data field of a NetworkResponse envelope. The fetch methods return a
 * default-constructed model or an empty list when data is null. The prefix is built again on every
 * request, so each call first suspends on httpClient.load().
 */
package app.api

import app.loader.RecordSource
import app.network.model.MissionEventRequest
import app.network.model.NetworkPasstivalDetailInfo
import app.network.model.NetworkPasstivalInfo
import app.network.model.NetworkPasstivalMissionInfo
import app.network.model.NetworkPasstivalUserInfo
import app.network.request.RequestPasstivalMission
import app.network.request.RequestPasstivalReward
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import network.model.NetworkResponse
import network.model.NetworkUserReward

class SolroroApiService(
    val httpClient: RecordSource,
    val baseUrl: HttpClient
) : SolroroApi {

    /**
     * Nothing is cached: the loaded prefix has the fixed segment appended anew on every call.
     */
    suspend fun getEventPassPath(): String {
        return httpClient.load() + "/v1/event-pass"
    }

    override suspend fun fetchConfig(): NetworkPasstivalInfo {
        return baseUrl.get(
            getEventPassPath()
        ).body<NetworkResponse<NetworkPasstivalInfo>>().data
            ?: NetworkPasstivalInfo()
    }

    /**
     * The id is concatenated as-is with no encoding, so "7" yields the prefix plus
     * /v1/event-pass/7.
     */
    override suspend fun fetchEvent(passtivalId: String): NetworkPasstivalDetailInfo {
        return baseUrl.get(
            getEventPassPath() + "/" + passtivalId
        ).body<NetworkResponse<NetworkPasstivalDetailInfo>>().data
            ?: NetworkPasstivalDetailInfo()
    }

    override suspend fun fetchMissions(passtivalId: String): NetworkPasstivalMissionInfo {
        return baseUrl.get(
            getEventPassPath() + "/" + passtivalId + "/missions"
        ).body<NetworkResponse<NetworkPasstivalMissionInfo>>().data
            ?: NetworkPasstivalMissionInfo()
    }

    override suspend fun fetchUser(passtivalId: String): NetworkPasstivalUserInfo {
        return baseUrl.get(
            getEventPassPath() + "/" + passtivalId + "/user"
        ).body<NetworkResponse<NetworkPasstivalUserInfo>>().data
            ?: NetworkPasstivalUserInfo()
    }

    override suspend fun fetchRewards(passtivalId: String, rewardId: String): List<NetworkUserReward> {
        return baseUrl.post(
            getEventPassPath() + "/rewards"
        ) {
            // Both ids go out as Longs, and a non-numeric id such as "abc" becomes -1 instead of
            // failing before the request.
            setBody(
                RequestPasstivalReward(
                    passtivalId = passtivalId.toLongOrNull() ?: -1,
                    rewardId = rewardId.toLongOrNull() ?: -1
                )
            )
        }.body<NetworkResponse<List<NetworkUserReward>>>().data
            ?: emptyList()
    }

    /**
     * The envelope is still decoded, but its data is thrown away and nothing is returned to the
     * caller.
     */
    override suspend fun postMissionEvent(missionEvent: MissionEventRequest) {
        baseUrl.post(
            getEventPassPath() + "/missions/event"
        ) {
            setBody(
                RequestPasstivalMission(
                    event = missionEvent
                )
            )
        }.body<NetworkResponse<Unit>>().data
    }
}
