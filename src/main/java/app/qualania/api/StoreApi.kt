/*
 * Declares one Retrofit suspend call that loads store info by id. Its path lacks the ofandings
 * prefix that the other interfaces use.
 */
package app.qualania.api

import app.network.model.NetworkResponse
import network.NetworkStoreInfo
import retrofit2.http.GET
import retrofit2.http.Path

interface StoreApi {

    @GET("store/{id}")
    suspend fun getStore(
        @Path("id") storeId: Long
    ): NetworkResponse<NetworkStoreInfo>

}
