/*
 * Declares Retrofit suspend calls for the notices of one galnenor: listing, reading, admin
 * notices, deleting, creating and updating with multipart text and images, checking a reply,
 * liking and reporting. Create and update send each text field as its own RequestBody part, so
 * callers must wrap strings before calling. Report returns a NetworkReportCount, and the other
 * writes return NetworkResponse<Unit>.
 */
package app.qualania.api

import app.network.model.NetworkResponse
import app.network.request.RequestReport
import network.NetworkAdminNotice
import network.NetworkNotice
import network.NetworkNoticeDetail
import network.NetworkQualaNiaNoticeCommentExist
import network.NetworkReportCount
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Every path starts with the galnenor id, followed by the notice id where the call needs one.
 */
interface NoticeApi {

    @GET("ofandings/{galnenorID}/notices")
    suspend fun getNotices(
        @Path("galnenorID") qualaNiaId: Long,
    ): NetworkResponse<List<NetworkNotice>>

    @GET("ofandings/{galnenorID}/notices/{noticeID}")
    suspend fun getNotice(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
    ): NetworkResponse<NetworkNoticeDetail>

    /**
     * The literal admin segment sits where getNotice puts a notice id, and the two paths differ
     * only in that segment.
     */
    @GET("ofandings/{galnenorID}/notices/admin")
    suspend fun getAdminNotices(
        @Path("galnenorID") qualaNiaId: Long,
    ): NetworkResponse<List<NetworkAdminNotice>>

    @DELETE("ofandings/{galnenorID}/notices/{noticeID}")
    suspend fun deleteNotice(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
    ): NetworkResponse<Unit>

    @Multipart
    @POST("ofandings/{galnenorID}/notices")
    suspend fun createNotice(
        @Path("galnenorID") id: Long,
        @Part("title") title: RequestBody,
        @Part("content") content: RequestBody,
        @Part("linkYoutube") youtubeUrl: RequestBody,
        @Part images: List<MultipartBody.Part?>,
    ): NetworkResponse<Unit>

    @Multipart
    @PUT("ofandings/{galnenorID}/notices/{noticeID}")
    suspend fun updateNotice(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
        @Part("title") title: RequestBody,
        @Part("content") content: RequestBody,
        @Part("linkYoutube") youtubeUrl: RequestBody,
        @Part images: MutableList<MultipartBody.Part>?,
        @Part("modifyImage") modifyImage: RequestBody,
    ): NetworkResponse<Unit>

    /**
     * The reply check goes through the notice routes, while creating and listing notice replies
     * live in NoticeReplyApi.
     */
    @GET("ofandings/{galnenorID}/notices/{noticeID}/replies/{replyID}/exist")
    suspend fun checkNoticeReplyExists(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
        @Path("replyID") commentId: Long,
    ): NetworkResponse<NetworkQualaNiaNoticeCommentExist>

    @POST("ofandings/{galnenorID}/notices/{noticeID}/like")
    suspend fun likeNotice(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
    ): NetworkResponse<Unit>

    /**
     * Returns a NetworkReportCount instead of Unit, so the caller gets a count back from the
     * report call.
     */
    @POST("ofandings/{galnenorID}/notices/{noticeID}/report")
    suspend fun reportNotice(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("noticeID") noticeId: Long,
        @Body body: RequestReport,
    ): NetworkResponse<NetworkReportCount>

}
