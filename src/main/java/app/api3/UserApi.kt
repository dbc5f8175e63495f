/*
 * Retrofit endpoints for the user profile, phone verification and an adappay mypage URL.
 */
package app.api3

import app.obritec.request.RequestPhoneAuth
import app.network.goods.NetworkGoodsUserProfile
import app.network.model.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * sendPhoneAuth and verifyPhoneAuth share the users/phone/auth path. They are split by method: GET
 * with a phone query and POST with a RequestPhoneAuth body. getAdappayMypage returns a bare String
 * rather than a NetworkResponse.
 */
interface UserApi {

    /**
     * 사용자 정보 조회
     */
    @GET("users/profile")
    suspend fun getProfile(): NetworkResponse<NetworkGoodsUserProfile>

    /**
     * 휴대폰 인증 요청
     */
    @GET("users/phone/auth")
    suspend fun sendPhoneAuth(
        @Query("phone") phone: String,
    ): NetworkResponse<String>

    /**
     * 휴대폰 인증 확인
     */
    @POST("users/phone/auth")
    suspend fun verifyPhoneAuth(
        @Body body: RequestPhoneAuth,
    ): NetworkResponse<String>

    /**
     * adappay url 얻어오기
     */
    @GET("users/adappay/mypage")
    suspend fun getAdappayMypage(): String
}
