package app.api4

import app.network.model.NetworkResponse
import app.request.RequestLogging
import network2.AppTerms
import network2.NetworkCorporationInfo
import network2.NetworkSettings
import network2.NetworkVersion
import network2.OnOffContent
import network2.SlideBanner
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Etc (the base "etc" of app/api3/TermsApi.kt). */
interface EtcApi {
    @GET("etc/footer-terms")
    suspend fun getFooterTerms(): NetworkResponse<List<AppTerms>>

    @GET("etc/business")
    suspend fun getBusiness(): NetworkResponse<NetworkCorporationInfo>

    @GET("etc/on-off")
    suspend fun getOnOffContents(): NetworkResponse<List<OnOffContent>>

    @GET("etc/settings")
    suspend fun getSettings(): NetworkResponse<NetworkSettings>

    @GET("etc/slide-banners")
    suspend fun getSlideBanners(@Query("themeId") themeIds: List<Long>): NetworkResponse<List<SlideBanner>>

    @GET("etc/slides")
    suspend fun getSlides(): NetworkResponse<List<String>>

    @GET("etc/terms")
    suspend fun getTerms(): NetworkResponse<List<AppTerms>>

    @GET("etc/versions")
    suspend fun getVersions(): NetworkResponse<NetworkVersion>

    @POST("etc/logs")
    suspend fun postLog(@Body request: RequestLogging): NetworkResponse<Unit>
}
