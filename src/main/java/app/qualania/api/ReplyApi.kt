/*
 * Declares Retrofit suspend calls for galnenor replies: create, existence check, paging,
 * sub-replies, report, delete and like, plus a writable check. Calls on one reply put both the
 * galnenor id and the reply id in the path. The set mirrors NoticeReplyApi without the notice
 * segment, and it adds an existence check, which on the notice side lives in NoticeApi.
 */
package app.qualania.api

import app.network.model.NetworkResponse
import app.network.model.NetworkWritable
import app.network.model.RequestComment
import app.network.request.RequestReport
import network.NetworkQualaNiaComment
import network.NetworkQualaNiaCommentExist
import network.NetworkQualaNiaReplies
import network.NetworkReportCount
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Replies made directly on a galnenor. Replies on notices go through NoticeReplyApi instead.
 */
interface ReplyApi {

    /**
     * Returns the created NetworkQualaNiaComment rather than Unit.
     */
    @POST("ofandings/{galnenorID}/replies")
    suspend fun createReply(
        @Path("galnenorID") qualaNiaId: Long,
        @Body body: RequestComment,
    ): NetworkResponse<NetworkQualaNiaComment>

    /**
     * commentId fills the replyID placeholder. The result type is NetworkQualaNiaCommentExist,
     * which differs from the type of the notice-side check.
     */
    @GET("ofandings/{galnenorID}/replies/{replyID}/exist")
    suspend fun checkReplyExists(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("replyID") commentId: Long,
    ): NetworkResponse<NetworkQualaNiaCommentExist>

    /**
     * Unlike every other call here, this path has no galnenor id.
     */
    @GET("ofandings/replies/writable")
    suspend fun getWritableReplies(
    ): NetworkResponse<NetworkWritable>

    /**
     * The placeholder here is named id rather than galnenorID, but it fills the same segment, so
     * the request path has the same shape as the other calls.
     */
    @GET("ofandings/{id}/replies")
    suspend fun getReplies(
        @Path("id") qualaNiaId: Long,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkQualaNiaComment>>

    /**
     * Returns a single NetworkQualaNiaReplies object, not a list like getReplies.
     */
    @GET("ofandings/{galnenorID}/replies/{replyID}/sub")
    suspend fun getReplySubReplies(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("replyID") commentId: Long,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<NetworkQualaNiaReplies>

    /**
     * Takes the same RequestReport body and returns the same NetworkReportCount as the notice and
     * notice-reply report calls.
     */
    @POST("ofandings/{galnenorID}/replies/{replyID}/report")
    suspend fun reportReply(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("replyID") commentId: Long,
        @Body body: RequestReport,
    ): NetworkResponse<NetworkReportCount>

    /**
     * Returns Unit, so the caller has to remove the reply from any shown list itself.
     */
    @DELETE("ofandings/{galnenorID}/replies/{replyID}")
    suspend fun deleteReply(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("replyID") commentId: Long,
    ): NetworkResponse<Unit>

    /**
     * Returns Unit, so no updated like count comes back from this call.
     */
    @POST("ofandings/{galnenorID}/replies/{replyID}/like")
    suspend fun likeReply(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("replyID") commentId: Long,
    ): NetworkResponse<Unit>

}
