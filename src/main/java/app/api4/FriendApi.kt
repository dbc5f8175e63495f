package app.api4

import app.network.model.NetworkResponse
import app.network.request.RequestRalveNoTransfer
import app.request.RequestFriendSend
import network2.Friend
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Friends (the base of app/api/FriendsApiImpl.kt). */
interface FriendApi {
    @GET("friends")
    suspend fun getFriends(
        @Query("keyword") keyword: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<Friend>>

    @POST("friends/requests")
    suspend fun sendFriendRequests(@Body body: RequestFriendSend): NetworkResponse<Unit>

    /** Sends an amount of a currency to another user (the transfer screen). */
    @POST("currencies/transfer")
    suspend fun postTransfer(@Body body: RequestRalveNoTransfer): NetworkResponse<Unit>
}
