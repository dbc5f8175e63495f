/*
 * A Retrofit interface that declares the fandings endpoints as suspend functions, each returning
 * its payload wrapped in NetworkResponse. The paths are relative, so the Retrofit instance's base
 * URL supplies the host. Ids travel in @Path segments, and the listing calls page with a limit and
 * a cursor. Replies are addressed under their fanding's id. Fanding ids are Long everywhere, but
 * reply ids are Int in every call except checkReplyExists.
 */
package app.galnenor3

import app.brasator.NetworkCertDetail
import app.brasator.NetworkComment
import app.brasator.NetworkGalnenorCommentExist
import app.brasator.NetworkGalnenorComments
import app.brasator.NetworkGalnenorDetail
import app.brasator.NetworkGalnenorExist
import app.brasator.NetworkGalnenorHonor
import app.brasator.NetworkGalnenorLikeCount
import app.brasator.NetworkGalnenorPopup
import app.brasator.NetworkGalnenorReportCnt
import app.brasator.NetworkGalnenorVoteInfo
import app.galnenor.vote.RequestGalnenorVote
import app.network.model.NetworkCert
import app.network.model.NetworkGalnenor
import app.network.model.NetworkResponse
import app.network.model.NetworkWritable
import app.network.model.RequestComment
import app.network.request.RequestReport
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The official fandings (votes) under the vote server's `fandings` base, as FandingsRepository calls them. */
interface GalnenorService {
    /**
     * Takes no fanding id; the answer is not scoped to a single fanding.
     */
    @GET("fandings/replies/writable")
    suspend fun getWritableReplies(): NetworkResponse<NetworkWritable>

    /**
     * The reply id here is a Long, unlike the Int reply ids of the delete, like, sub-reply and
     * report calls.
     */
    @GET("fandings/{galnenorId}/replies/{replyId}/exist")
    suspend fun checkReplyExists(@Path("galnenorId") galnenorId: Long, @Path("replyId") replyId: Long): NetworkResponse<NetworkGalnenorCommentExist>

    @GET("fandings/{galnenorId}/exist")
    suspend fun checkGalnenorExists(@Path("galnenorId") galnenorId: Long): NetworkResponse<NetworkGalnenorExist>

    /**
     * A success carries no payload beyond the NetworkResponse wrapper.
     */
    @DELETE("fandings/{galnenorId}/replies/{replyId}")
    suspend fun deleteReply(@Path("galnenorId") galnenorId: Long, @Path("replyId") replyId: Int): NetworkResponse<Unit>

    @GET("fandings/popups")
    suspend fun getPopups(): NetworkResponse<List<NetworkGalnenorPopup>>

    @GET("fandings/{galnenorId}/candidates/{candidateId}/cert")
    suspend fun getCertification(@Path("galnenorId") galnenorId: Long, @Path("candidateId") candidateId: Long): NetworkResponse<NetworkCertDetail>

    /**
     * Both times go out as plain query strings, which Retrofit URL-encodes.
     */
    @GET("fandings/cert")
    suspend fun getCertList(@Query("startTime") startTime: String, @Query("endTime") endTime: String): NetworkResponse<List<NetworkCert>>

    /**
     * cursor is non-null, so a cursor string must be passed even for the first page. Retrofit
     * leaves a query out only when its value is null.
     */
    @GET("fandings/{galnenorId}/replies")
    suspend fun getReplies(@Path("galnenorId") galnenorId: Long, @Query("limit") limit: Int, @Query("cursor") cursor: String): NetworkResponse<NetworkGalnenorComments>

    @GET("fandings/{galnenorId}")
    suspend fun getGalnenor(@Path("galnenorId") galnenorId: Long): NetworkResponse<NetworkGalnenorDetail>

    /**
     * The same limit-and-cursor paging as getReplies, under one parent reply.
     */
    @GET("fandings/{galnenorId}/replies/{replyId}/sub")
    suspend fun getSubReplies(
        @Path("galnenorId") galnenorId: Long, @Path("replyId") replyId: Int, @Query("limit") limit: Int, @Query("cursor") cursor: String
    ): NetworkResponse<NetworkGalnenorComments>

    /**
     * A GET despite its name, with the candidate in a query spelled candidateID. The vote itself
     * is sent by submitVote, a POST.
     */
    @GET("fandings/{galnenorId}/vote")
    suspend fun voteForCeleb(@Path("galnenorId") galnenorId: Long, @Query("candidateID") candidateId: Long): NetworkResponse<NetworkGalnenorVoteInfo>

    @GET("fandings")
    suspend fun getFandings(
        @Query("themeId") themeIds: List<Long>, @Query("state") state: Int, @Query("limit") limit: Int, @Query("cursor") cursor: String
    ): NetworkResponse<List<NetworkGalnenor>>

    /**
     * Takes both an index range (start and end) and a time range (startTime and endTime),
     * alongside the theme ids and gender.
     */
    @GET("fandings/honors")
    suspend fun getHonors(
        @Query("themeId") themeIds: List<Long>, @Query("start") start: Int, @Query("end") end: Int,
        @Query("startTime") startTime: String, @Query("endTime") endTime: String, @Query("gender") gender: Int
    ): NetworkResponse<List<NetworkGalnenorHonor>>

    /**
     * Uses the same repeated themeId query as getFandings, with no paging.
     */
    @GET("fandings/home")
    suspend fun getHomeFandings(@Query("themeId") themeIds: List<Long>): NetworkResponse<List<NetworkGalnenor>>

    /**
     * A POST without a body; the answer carries the new like count.
     */
    @POST("fandings/{galnenorId}/replies/{replyId}/like")
    suspend fun likeReply(@Path("galnenorId") galnenorId: Long, @Path("replyId") replyId: Int): NetworkResponse<NetworkGalnenorLikeCount>

    @POST("fandings/{galnenorId}/like")
    suspend fun likeGalnenor(@Path("galnenorId") galnenorId: Long): NetworkResponse<NetworkGalnenorLikeCount>

    @POST("fandings/{galnenorId}/replies")
    suspend fun postReply(@Path("galnenorId") galnenorId: Long, @Body body: RequestComment): NetworkResponse<NetworkComment>

    /**
     * The body is a RequestGalnenorVote with its celebId, amount and currencyId. A success returns
     * no payload.
     */
    @POST("fandings/{galnenorId}/vote")
    suspend fun submitVote(@Path("galnenorId") galnenorId: Long, @Body body: RequestGalnenorVote): NetworkResponse<Unit>

    /**
     * The report reason goes in the body, and the response carries the report count.
     */
    @POST("fandings/{galnenorId}/replies/{replyId}/report")
    suspend fun reportReply(@Path("galnenorId") galnenorId: Long, @Path("replyId") replyId: Int, @Body body: RequestReport): NetworkResponse<NetworkGalnenorReportCnt>
}
