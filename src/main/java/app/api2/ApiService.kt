/*
 * Declares Retrofit endpoints for phone authentication, terms links, the country list and user
 * server info. Each is a suspend call that returns a NetworkResponse wrapper.
 */
package app.api2

import app.network.model.NetworkResponse
import network3.NetworkServiceCountry
import network3.NetworkTermsLink
import network3.NetworkUserServerInfo
import requestauth.RequestPhoneAuth
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @POST("auth")
    suspend fun postAuth(@Body body: RequestPhoneAuth): NetworkResponse<NetworkUserServerInfo>

    @GET("etc/terms")
    suspend fun getTerms(): NetworkResponse<List<NetworkTermsLink>>

    @GET("users/servers")
    suspend fun getServers(): NetworkResponse<NetworkUserServerInfo>

    /**
     * Shares the auth path with postAuth, but uses GET. countryID and phone go as query
     * parameters, and the response is typed only as Unit.
     */
    @GET("auth")
    suspend fun authenticate(@Query("countryID") countryId: Int, @Query("phone") phoneNumber: String): NetworkResponse<Unit>

    @GET("auth/countries")
    suspend fun getCountries(): NetworkResponse<List<NetworkServiceCountry>>
}
