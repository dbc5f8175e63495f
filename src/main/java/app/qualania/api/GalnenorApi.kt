/*
 * Declares Retrofit suspend calls for galnenors: creating one from a request body, cancelling,
 * checking existence, filtered and paged listing, the caller's own summary and list, certificates
 * and two URL lookups. A galnenor id always travels as a path segment, and filters and paging
 * travel as query parameters. Create and cancel wrap Unit in NetworkResponse, and the rest wrap a
 * typed payload.
 */
package app.qualania.api

import app.network.model.NetworkCert
import app.network.model.NetworkResponse
import network.model.NetworkUrl
import network.NetworkMyQualaNia
import network.NetworkMySummary
import network.NetworkQualaNia
import network.NetworkQualaNiaCertificateDetail
import network.NetworkQualaNiaDetail
import network.NetworkQualaNiaExist
import qualania.request.RequestApplyQualaNia
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative and resolve under the base URL's path. The literal segments "my", "cert",
 * "manuals" and "address" sit where other calls put a galnenor id.
 */
interface GalnenorApi {
    @POST("ofandings")
    suspend fun createGalnenor(
        @Body body: RequestApplyQualaNia
    ): NetworkResponse<Unit>

    /**
     * Cancels through PUT on a cancel sub-path rather than through DELETE on the galnenor path.
     */
    @PUT("ofandings/{galnenorID}/cancel")
    suspend fun cancelGalnenor(
        @Path("galnenorID") galnenorId: Long,
    ): NetworkResponse<Unit>

    @GET("ofandings/{galnenorID}/exist")
    suspend fun checkGalnenorExists(
        @Path("galnenorID") qualaNiaId: Long,
    ): NetworkResponse<NetworkQualaNiaExist>

    @GET("ofandings")
    suspend fun getFandings(
        @Query("themeId") themeIds: List<Long>,
        @Query("state") filter: Int,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkQualaNia>>

    @GET("ofandings/my/summary")
    suspend fun getMyGalnenorSummary(
    ): NetworkResponse<NetworkMySummary>

    @GET("ofandings/my")
    suspend fun getMyFandings(
        @Query("sort") sortOrder: Int,
    ): NetworkResponse<List<NetworkMyQualaNia>>

    @GET("ofandings/cert")
    suspend fun getGalnenorCertificates(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
    ): NetworkResponse<List<NetworkCert>>

    @GET("ofandings/{galnenorID}/cert")
    suspend fun getGalnenorCert(
        @Path("galnenorID") galnenorId: Long,
    ): NetworkResponse<NetworkQualaNiaCertificateDetail>

    @GET("ofandings/{galnenorID}")
    suspend fun getGalnenor(
        @Path("galnenorID") galnenorId: Long,
    ): NetworkResponse<NetworkQualaNiaDetail>

    @GET("ofandings/manuals")
    suspend fun getManuals(
    ): NetworkResponse<NetworkUrl>

    @GET("ofandings/address/url")
    suspend fun getAddressUrl(
    ): NetworkResponse<NetworkUrl>

}
