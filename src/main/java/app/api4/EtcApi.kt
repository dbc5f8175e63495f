/*
 * Retrofit calls under etc: app settings, versions, business info, content on/off switches, slides
 * and slide banners, the full and the footer terms, and a log upload. Every call except the log
 * upload is a GET, and each answer is wrapped in NetworkResponse.
 */
package app.api4

import app.network.model.NetworkResponse
import app.network.model.NetworkCorporationInfo
import network2.NetworkSettings
import app.network.request.RequestLogging
import network.model.NetworkOnOffInfo
import network.model.NetworkSlide
import network.model.NetworkSlideBanner
import network2.AppTerms
import network2.NetworkVersion
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Etc (the base "etc" of app/api3/TermsApi.kt). */
interface EtcApi {
    @GET("etc/terms/footer")
    suspend fun getFooterTerms(): NetworkResponse<List<AppTerms>>

    @GET("etc/business")
    suspend fun getBusiness(): NetworkResponse<NetworkCorporationInfo>

    @GET("etc/contents/onoff")
    suspend fun getOnOffContents(): NetworkResponse<List<NetworkOnOffInfo>>

    @GET("etc/settings")
    suspend fun getSettings(): NetworkResponse<NetworkSettings>

    /**
     * Theme ids go out as one themeId query parameter per id, given as Long values.
     */
    @GET("etc/slbanners")
    suspend fun getSlideBanners(@Query("themeId") themeIds: List<Long>): NetworkResponse<List<NetworkSlideBanner>>

    @GET("etc/slides")
    suspend fun getSlides(): NetworkResponse<List<NetworkSlide>>

    @GET("etc/terms")
    suspend fun getTerms(): NetworkResponse<List<AppTerms>>

    @GET("etc/versions")
    suspend fun getVersions(): NetworkResponse<NetworkVersion>

    /**
     * The log is sent as a RequestLogging body, and the answer carries no body.
     */
    @POST("etc/logging")
    suspend fun postLog(@Body request: RequestLogging): NetworkResponse<Unit>
}
