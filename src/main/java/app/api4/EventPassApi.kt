/*
 * Retrofit calls for event passes: the pass overview, then per pass id its details, its missions
 * and the user's info. Two posts claim rewards and report a mission event. A reward claim answers
 * with a list of user rewards, while the mission event answers with no body.
 */
package app.api4

import app.network.model.NetworkResponse
import app.request.RequestEventPassMission
import app.network.request.RequestPasstivalReward
import network2.NetworkEventPassDetailInfo
import network2.NetworkEventPassInfo
import network2.NetworkEventPassMissionInfo
import network2.NetworkEventPassUserInfo
import network.model.NetworkUserReward
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Event pass (paths as app/api/SolroroApiService.kt has them). */
interface EventPassApi {
    @GET("event-pass")
    suspend fun getEventPasses(): NetworkResponse<NetworkEventPassInfo>

    /**
     * Returns the detail info of one pass by its Long id, not a list.
     */
    @GET("event-pass/{eventPassId}")
    suspend fun getEventPassList(@Path("eventPassId") eventPassId: Long): NetworkResponse<NetworkEventPassDetailInfo>

    @GET("event-pass/{eventPassId}/missions")
    suspend fun getEventPassMissions(@Path("eventPassId") eventPassId: Long): NetworkResponse<NetworkEventPassMissionInfo>

    @GET("event-pass/{eventPassId}/user")
    suspend fun getEventPassUser(@Path("eventPassId") eventPassId: Long): NetworkResponse<NetworkEventPassUserInfo>

    @POST("event-pass/rewards")
    suspend fun postEventPassRewards(@Body body: RequestPasstivalReward): NetworkResponse<List<NetworkUserReward>>

    @POST("event-pass/missions/event")
    suspend fun postMissionEvent(@Body body: RequestEventPassMission): NetworkResponse<Unit>
}
