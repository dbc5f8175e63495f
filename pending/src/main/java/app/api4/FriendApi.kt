package app.api4

import app.network.model.NetworkResponse
import app.request.RequestFriendSend
import network2.NetworkUserProfile
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Friends (the base of app/api/FriendsApiImpl.kt). */
interface FriendApi {
    @GET("friends")
    suspend fun getFriends(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("sort") sort: String,
    ): NetworkResponse<List<NetworkUserProfile>>

    @POST("friends/requests")
    suspend fun sendFriendRequests(@Body body: RequestFriendSend): NetworkResponse<Unit>
}
