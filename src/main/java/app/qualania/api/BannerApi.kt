/*
 * Declares one Retrofit suspend call that fetches the slide banner list, taking no arguments.
 */
package app.qualania.api

import app.network.model.NetworkResponse
import network.model.NetworkSlideBanner
import retrofit2.http.GET

interface BannerApi {

    @GET("ofandings/slbanners")
    suspend fun getSlBanners(
    ): NetworkResponse<List<NetworkSlideBanner>>

}
