/*
 * Declares Retrofit suspend calls for replies on a notice and their sub-replies: create, page,
 * delete, like and report, plus a writable check. Every path except the writable one nests the
 * galnenor id, the notice id and, where needed, the reply id, so the caller must hold all three to
 * act on a reply. Listing calls page with limit and cursor query parameters, and the cursor is
 * passed through as text.
 */
package app.qualania.api

import app.network.model.NetworkResponse
import app.network.model.RequestComment
import app.network.model.NetworkWritable
import app.network.request.RequestReport
import network.NetworkQualaNiaComment
import network.NetworkQualaNiaReplies
import network.NetworkReportCount
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NoticeReplyApi {

    /**
     * Returns the created NetworkQualaNiaComment rather than Unit.
     */
    @POST("ofandings/{galnenorID}/notices/{noticeID}/replies")
    suspend fun createNoticeReply(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
        @Body body: RequestComment,
    ): NetworkResponse<NetworkQualaNiaComment>

    /**
     * Unlike every other call here, this path has no galnenor id and no notice id.
     */
    @GET("ofandings/notices/replies/writable")
    suspend fun getWritableNoticeReplies(
    ): NetworkResponse<NetworkWritable>

    /**
     * limit and cursor go out as query parameters on every call, so the caller has to keep the
     * cursor between pages.
     */
    @GET("ofandings/{galnenorID}/notices/{noticeID}/replies")
    suspend fun getNoticeReplies(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkQualaNiaComment>>

    /**
     * Sub-replies come back as a single NetworkQualaNiaReplies object, not as a list like
     * getNoticeReplies.
     */
    @GET("ofandings/{galnenorID}/notices/{noticeID}/replies/{replyID}/sub")
    suspend fun getNoticeReplySubReplies(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
        @Path("replyID") commentId: Long,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<NetworkQualaNiaReplies>

    /**
     * Deletes by the full galnenor, notice and reply path, with commentId filling the replyID
     * placeholder.
     */
    @DELETE("ofandings/{galnenorID}/notices/{noticeID}/replies/{replyID}")
    suspend fun deleteNoticeReply(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
        @Path("replyID") commentId: Long,
    ): NetworkResponse<Unit>

    /**
     * Returns Unit, so the caller gets no like count back and has to update any shown count
     * itself.
     */
    @POST("ofandings/{galnenorID}/notices/{noticeID}/replies/{replyID}/like")
    suspend fun likeNoticeReply(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
        @Path("replyID") commentId: Long,
    ): NetworkResponse<Unit>

    /**
     * Shares RequestReport and NetworkReportCount with the report calls in NoticeApi and ReplyApi,
     * so one report flow can serve notices, notice replies and galnenor replies.
     */
    @POST("ofandings/{galnenorID}/notices/{noticeID}/replies/{replyID}/report")
    suspend fun reportNoticeReply(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
        @Path("replyID") commentId: Long,
        @Body body: RequestReport,
    ): NetworkResponse<NetworkReportCount>

}
