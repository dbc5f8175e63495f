/*
 * Declares two Retrofit suspend calls, rewards and deposits, for one galnenor. Both return the
 * same NetworkReward list type, so the same mapping can read either.
 */
package app.qualania.api

import app.network.model.NetworkResponse
import network.NetworkReward
import retrofit2.http.GET
import retrofit2.http.Path

interface RewardApi {
    @GET("ofandings/{galnenorID}/rewards")
    suspend fun getRewards(
        @Path("galnenorID") galnenorId: Long,
    ): NetworkResponse<List<NetworkReward>>

    @GET("ofandings/{galnenorID}/deposit")
    suspend fun getDeposits(
        @Path("galnenorID") galnenorId: Long,
    ): NetworkResponse<List<NetworkReward>>

}
