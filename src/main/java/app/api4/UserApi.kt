/*
 * Retrofit calls for the user's account under users: registration, login and logout, profile and
 * nickname, terms, favourite celebs, themes, currencies, status, invitation, phone authentication
 * and withdrawal. Most calls answer with Unit, so their outcome is carried only by the
 * NetworkResponse wrapper. The reads return the profile, email, celebs, themes, currencies and
 * status.
 */
package app.api4

import app.network.model.NetworkResponse
import app.network.request.RequestChangeNickname
import app.request.RequestFavoriteArtists
import app.request.RequestFcmId
import app.network.request.RequestPhoneAuth
import app.network.request.RequestProfile
import app.network.request.RequestRateApp
import app.request.RequestRegisterInfo
import app.request.RequestTerms
import app.network.request.RequestWithdrawal
import network2.FavoriteArtist
import network2.Invitation
import app.network.model.NetworkArtistTheme
import network2.NetworkUserCurrency
import app.network.model.NetworkUserEmail
import app.network.model.NetworkUserStatus
import network2.UserProfile
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Users (paths as the Ktor app/api/UserApi.kt has them). */
interface UserApi {
    @PUT("users/active")
    suspend fun updateActive(): NetworkResponse<Unit>

    @PUT("users/terms")
    suspend fun updateTerms(@Body body: RequestTerms): NetworkResponse<Unit>

    @PUT("users/profile/nick")
    suspend fun updateProfileNick(@Body body: RequestChangeNickname): NetworkResponse<Unit>

    @GET("users/profile/nick/cost")
    suspend fun getNicknameCost(): NetworkResponse<app.network.model.NetworkNicknameChangeCost>

    /**
     * The nickname goes into the path, which Retrofit URL-encodes by default. The answer has no
     * body.
     */
    @GET("users/check/nick/{nickname}")
    suspend fun checkNickname(@Path("nickname") nickname: String): NetworkResponse<Unit>

    /**
     * The path segment is spelled refferal, and changing that spelling changes the URL that is
     * called.
     */
    @GET("users/check/refferal/{code}")
    suspend fun checkReferralCode(@Path("code") code: String): NetworkResponse<Unit>

    @GET("users/email")
    suspend fun getUserEmail(): NetworkResponse<NetworkUserEmail>

    @GET("users/celebs")
    suspend fun getCelebs(): NetworkResponse<List<FavoriteArtist>>

    @GET("users/invite")
    suspend fun getInvite(): NetworkResponse<Invitation>

    @GET("users/profile")
    suspend fun getProfile(): NetworkResponse<UserProfile>

    @GET("users/themes")
    suspend fun getUserThemes(): NetworkResponse<List<NetworkArtistTheme>>

    @GET("users/currencies")
    suspend fun getUserCurrencies(): NetworkResponse<List<NetworkUserCurrency>>

    @GET("users/status")
    suspend fun getUserStatus(): NetworkResponse<NetworkUserStatus>

    /**
     * Login and logout are GETs with no parameters and no body.
     */
    @GET("users/login")
    suspend fun login(): NetworkResponse<Unit>

    @GET("users/logout")
    suspend fun logout(): NetworkResponse<Unit>

    /**
     * The language and timezone updates send neither a body nor a query parameter.
     */
    @PUT("users/language")
    suspend fun updateLanguage(): NetworkResponse<Unit>

    @PUT("users/celebs")
    suspend fun updateCelebs(@Body body: RequestFavoriteArtists): NetworkResponse<Unit>

    @PUT("users/fcm")
    suspend fun updateFcm(@Body body: RequestFcmId): NetworkResponse<Unit>

    @PUT("users/profile")
    suspend fun updateProfile(@Body body: RequestProfile): NetworkResponse<Unit>

    @PUT("users/timezone")
    suspend fun updateTimezone(): NetworkResponse<Unit>

    @PUT("users/app-rating")
    suspend fun updateAppRating(@Body body: RequestRateApp): NetworkResponse<Unit>

    @POST("users/register")
    suspend fun register(@Body body: RequestRegisterInfo): NetworkResponse<Unit>

    @POST("users/phone/auth")
    suspend fun postPhoneAuth(@Body body: RequestPhoneAuth): NetworkResponse<Unit>

    /**
     * The phone number goes as a query parameter on this GET, while the POST on the same path
     * sends a RequestPhoneAuth body.
     */
    @GET("users/phone/auth")
    suspend fun getPhoneAuth(@Query("phone") phone: String): NetworkResponse<Unit>

    @HTTP(method = "DELETE", path = "users", hasBody = true)
    suspend fun deleteUser(@Body body: RequestWithdrawal): NetworkResponse<Unit>
}
