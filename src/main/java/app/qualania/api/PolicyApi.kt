/*
 * Declares one Retrofit suspend call that fetches a policy, with the Int type placed into the path
 * as its decimal text.
 */
package app.qualania.api

import app.network.model.NetworkResponse
import network.NetworkQualaNiaPolicy
import retrofit2.http.GET
import retrofit2.http.Path

interface PolicyApi {
    @GET("ofandings/policies/{type}")
    suspend fun getPolicy(
        @Path("type") type: Int
    ): NetworkResponse<NetworkQualaNiaPolicy>

}
