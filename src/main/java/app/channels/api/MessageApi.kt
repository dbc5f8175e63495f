/*
 * Declares the community requests as Retrofit suspend calls under communities, each returning a
 * NetworkResponse whose payload may be null. Lists are paged by a cursor string and a limit, while
 * creates, reports and edits carry a JSON body or multipart parts. Nullable query parameters are
 * left out of the URL when null, and list-valued ones go out as one repeated parameter per
 * element. Reply paths put postId right after communityId, while post paths go through posts/.
 */
package app.channels.api

import app.network.model.NetworkResponse
import app.network.model.RequestComment
import app.network.model.NetworkWritable
import community.request.RequestCommunityReport
import community.request.RequestCreateCommunity
import community.request.RequestEditCommunity
import network.community.CommunityCreateValidation
import network.community.NetworkCommunityBooleanResult
import network.community.NetworkCommunityId
import network.community.NetworkCommunityPostCommentExist
import network.community.NetworkCommunityResult
import network.community.model.NetworkCommunityLike
import network.community.NetworkCommunityCommentInfo
import network.community.model.NetworkCommunityCommentItem
import network.community.model.NetworkCommunityInfo
import network.community.model.NetworkCommunityItem
import network.community.model.NetworkCommunityJoinInfo
import network.community.model.NetworkCommunityMemberProfile
import network.community.model.NetworkCommunityMembers
import network.community.NetworkCommunityPostExist
import network.community.NetworkCommunityPhotos
import network.community.model.NetworkCommunityPostComments
import network.community.NetworkCommunityPostId
import network.community.model.NetworkCommunityPostInfo
import network.community.model.NetworkCommunityPostItem
import network.community.model.NetworkCommunityRepliesInfo
import network.community.model.NetworkCommunityReportCount
import network.community.model.NetworkCommunityTag
import network.community.model.NetworkCommunityUserToInvite
import network.community.model.NetworkSolroroManagers
import network.community.model.NetworkVoteMemberProfile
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
import retrofit2.http.Query

/**
 * Artist communities, their members, posts and replies (communities, as app/api2/CommunityApi2 builds
 * it), for app/channels/CommunityRepository. The members keep the short names its calls use.
 */
interface MessageApi {
    /**
     * A page of members narrowed by filter and searchName; cursor carries on from the previous
     * page, and hasCount is passed through as a flag.
     */
    @GET("communities/{communityId}/members")
    suspend fun B(
        @Path("communityId") communityId: Long,
        @Query("filter") filter: Int,
        @Query("hasCount") hasCount: Boolean,
        @Query("searchName") searchName: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<NetworkCommunityMembers?>

    /**
     * Users matching searchNickName, returned as NetworkCommunityUserToInvite items; a null home
     * drops that parameter.
     */
    @GET("communities/{communityId}/all-users")
    suspend fun S(
        @Path("communityId") communityId: Long,
        @Query("searchNickName") searchNickName: String,
        @Query("limit") limit: Int,
        @Query("hasCount") hasCount: Boolean,
        @Query("home") home: Boolean?,
    ): NetworkResponse<List<NetworkCommunityUserToInvite>?>

    /**
     * The community's popular posts, capped by limit, with no cursor.
     */
    @GET("communities/{communityId}/posts/popularity")
    suspend fun V(@Path("communityId") communityId: Long, @Query("limit") limit: Int): NetworkResponse<List<NetworkCommunityPostItem>?>

    /**
     * One post by id; purpose goes out under the query name for, and home goes out as a required
     * flag.
     */
    @GET("communities/{communityId}/posts/{postId}")
    suspend fun f(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Query("for") purpose: String,
        @Query("home") home: Boolean,
    ): NetworkResponse<NetworkCommunityPostInfo?>

    /**
     * A page of posts filtered by filter and searchText; a null postType is left out.
     */
    @GET("communities/{communityId}/posts")
    suspend fun W(
        @Path("communityId") communityId: Long,
        @Query("filter") filter: Int,
        @Query("searchText") searchText: String,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
        @Query("postType") postType: Int?,
    ): NetworkResponse<List<NetworkCommunityPostItem>?>

    /** A page of a community's photo board: its posts with images, newest first. */
    @GET("communities/{communityId}/photos")
    suspend fun getPhotos(
        @Path("communityId") communityId: Long,
        @Query("hasCount") hasCount: Boolean,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkCommunityPhotos>?>

    /**
     * A page of tags for one celebId.
     */
    @GET("communities/tags")
    suspend fun u(
        @Query("celebId") celebId: Long,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkCommunityTag>?>

    /**
     * The managers; takes no parameters.
     */
    @GET("communities/managers")
    suspend fun v(): NetworkResponse<NetworkSolroroManagers?>

    /**
     * The caller's communities, from communities/my.
     */
    @GET("communities/my")
    suspend fun d(): NetworkResponse<List<NetworkCommunityItem>?>

    /**
     * The caller's replies in one community, paged by cursor and limit.
     */
    @GET("communities/{communityId}/my/replies")
    suspend fun c(
        @Path("communityId") communityId: Long,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
    ): NetworkResponse<List<NetworkCommunityCommentItem>?>

    /**
     * The favorite communities list.
     */
    @GET("communities/favorite")
    suspend fun t(): NetworkResponse<List<NetworkCommunityItem>?>

    /**
     * The caller's posts in one community, paged by cursor and limit.
     */
    @GET("communities/{communityId}/my/posts")
    suspend fun j(
        @Path("communityId") communityId: Long,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
    ): NetworkResponse<List<NetworkCommunityPostItem>?>

    /**
     * Popular communities; each themeId becomes its own parameter, and an empty list sends none.
     */
    @GET("communities/popularity")
    suspend fun z(@Query("themeId") themeIds: List<Long>): NetworkResponse<List<NetworkCommunityItem>?>

    /**
     * Popular posts across all communities, paged.
     */
    @GET("communities/posts/popularity")
    suspend fun K(@Query("cursor") cursor: String, @Query("limit") limit: Int): NetworkResponse<List<NetworkCommunityPostItem>?>

    /**
     * Communities matching searchText, paged.
     */
    @GET("communities/search")
    suspend fun a(
        @Query("searchText") searchText: String,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
    ): NetworkResponse<List<NetworkCommunityItem>?>

    /**
     * The caller's member profile in one community.
     */
    @GET("communities/{communityId}/members/me")
    suspend fun G(@Path("communityId") communityId: Long): NetworkResponse<NetworkVoteMemberProfile?>

    /**
     * DELETE on the members path with no user id; T POSTs to the same path.
     */
    @DELETE("communities/{communityId}/members")
    suspend fun U(@Path("communityId") communityId: Long): NetworkResponse<NetworkCommunityResult?>

    /**
     * PUT on one member, sending a preset number.
     */
    @PUT("communities/{communityId}/members/{userId}")
    suspend fun I(
        @Path("communityId") communityId: Long,
        @Path("userId") userId: Long,
        @Query("preset") preset: Int,
    ): NetworkResponse<NetworkCommunityResult?>

    /**
     * The invitations; takes no parameters.
     */
    @GET("communities/invites")
    suspend fun getInvites(): NetworkResponse<network.community.model.NetworkCommunityInvitationInfo?>

    /**
     * keyword goes out as searchNickName, and the answer is a page of invited users.
     */
    @GET("communities/{communityId}/invitees")
    suspend fun getInvitees(
        @Path("communityId") communityId: Long,
        @Query("searchNickName") keyword: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<network.community.model.NetworkCommunityInvitedUsers?>

    /**
     * PUT that sets an invitation by filter, with inviteId in the path picking the invitation; it
     * returns SetInvitationStatusResult.
     */
    @PUT("communities/{communityId}/invite/{inviteId}")
    suspend fun getInvite(
        @Path("communityId") communityId: Long,
        @Path("inviteId") inviteId: Long,
        @Query("filter") filter: String,
    ): NetworkResponse<network.community.model.SetInvitationStatusResult?>

    /**
     * Sends the same preset query as I, but on members/all instead of one user.
     */
    @PUT("communities/{communityId}/members/all")
    suspend fun l(@Path("communityId") communityId: Long, @Query("preset") preset: Int): NetworkResponse<NetworkCommunityResult?>

    /**
     * DELETE on the community itself.
     */
    @DELETE("communities/{communityId}")
    suspend fun k(@Path("communityId") communityId: Long): NetworkResponse<NetworkCommunityResult?>

    /**
     * PUT on a post's props path, sending postType; it returns only a community result.
     */
    @PUT("communities/{communityId}/posts/{postId}/props")
    suspend fun m(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Query("postType") postType: Int,
    ): NetworkResponse<NetworkCommunityResult?>

    /**
     * Reports the community with a JSON RequestCommunityReport body.
     */
    @POST("communities/{communityId}/report")
    suspend fun y(@Path("communityId") communityId: Long, @Body request: RequestCommunityReport): NetworkResponse<NetworkCommunityResult?>

    /**
     * Whether a manager exists, answered as a boolean result; takes no parameters.
     */
    @GET("communities/members/hasManager")
    suspend fun N(): NetworkResponse<NetworkCommunityBooleanResult?>

    /**
     * Whether a reply may be written on the post.
     */
    @GET("communities/{communityId}/{postId}/replies/writable")
    suspend fun F(@Path("communityId") communityId: Long, @Path("postId") postId: Long): NetworkResponse<NetworkWritable?>

    /**
     * Name validation: check and value go out as given, and the answer is a boolean result.
     */
    @GET("communities/valid/name")
    suspend fun x(@Query("check") check: String, @Query("value") value: String): NetworkResponse<NetworkCommunityBooleanResult?>

    /**
     * Whether a post may be written in the community.
     */
    @GET("communities/{communityId}/posts/writable")
    suspend fun P(@Path("communityId") communityId: Long): NetworkResponse<NetworkWritable?>

    /**
     * Whether one reply can be opened, answered with NetworkCommunityPostCommentExist.
     */
    @GET("communities/{communityId}/posts/{postId}/replies/{replyId}/isAccessible")
    suspend fun w(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Path("replyId") replyId: Long,
    ): NetworkResponse<NetworkCommunityPostCommentExist?>

    /**
     * Whether one post can be opened, answered with NetworkCommunityPostExist.
     */
    @GET("communities/{communityId}/posts/{postId}/isAccessible")
    suspend fun J(@Path("communityId") communityId: Long, @Path("postId") postId: Long): NetworkResponse<NetworkCommunityPostExist?>

    /**
     * Whether a notice may be written in the community.
     */
    @GET("communities/{communityId}/notice-writable")
    suspend fun Q(@Path("communityId") communityId: Long): NetworkResponse<NetworkWritable?>

    /**
     * The create validation result; takes no parameters.
     */
    @GET("communities/available")
    suspend fun b(): NetworkResponse<CommunityCreateValidation?>

    /**
     * POST to the community's favorite path.
     */
    @POST("communities/{communityId}/favorite")
    suspend fun n(@Path("communityId") communityId: Long): NetworkResponse<NetworkCommunityResult?>

    /**
     * Likes a reply and returns NetworkCommunityLike, unlike A, which returns CommunityLike.
     */
    @POST("communities/{communityId}/{postId}/replies/{replyId}/like")
    suspend fun M(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Path("replyId") replyId: Long,
    ): NetworkResponse<NetworkCommunityLike?>

    /**
     * Reports a reply and returns a report count.
     */
    @POST("communities/{communityId}/{postId}/replies/{replyId}/report")
    suspend fun o(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Path("replyId") replyId: Long,
        @Body request: RequestCommunityReport,
    ): NetworkResponse<NetworkCommunityReportCount?>

    /**
     * Posts a reply with a JSON RequestComment body.
     */
    @POST("communities/{communityId}/{postId}/replies")
    suspend fun p(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Body request: RequestComment,
    ): NetworkResponse<NetworkCommunityCommentInfo?>

    /**
     * POST to the members path, answered with join info.
     */
    @POST("communities/{communityId}/members")
    suspend fun T(@Path("communityId") communityId: Long): NetworkResponse<NetworkCommunityJoinInfo?>

    /**
     * Likes a post; its result type is network.community.CommunityLike, not the
     * NetworkCommunityLike that M returns.
     */
    @POST("communities/{communityId}/posts/{postId}/like")
    suspend fun A(@Path("communityId") communityId: Long, @Path("postId") postId: Long): NetworkResponse<network.community.CommunityLike?>

    /**
     * Reports a post and returns a report count, as o does for replies.
     */
    @POST("communities/{communityId}/posts/{postId}/report")
    suspend fun E(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Body request: RequestCommunityReport,
    ): NetworkResponse<NetworkCommunityReportCount?>

    /**
     * Creates a community from a JSON body and returns its id.
     */
    @POST("communities")
    suspend fun r(@Body request: RequestCreateCommunity): NetworkResponse<NetworkCommunityId?>

    /**
     * Deletes a reply; L does the same through the managers path.
     */
    @DELETE("communities/{communityId}/{postId}/replies/{replyId}")
    suspend fun i(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Path("replyId") replyId: Long,
    ): NetworkResponse<NetworkCommunityResult?>

    /**
     * Deletes a reply through managers/, with postId placed after managers.
     */
    @DELETE("communities/{communityId}/managers/{postId}/replies/{replyId}")
    suspend fun L(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Path("replyId") replyId: Long,
    ): NetworkResponse<NetworkCommunityResult?>

    /**
     * Deletes a post; s does the same through managers/posts.
     */
    @DELETE("communities/{communityId}/posts/{postId}")
    suspend fun O(@Path("communityId") communityId: Long, @Path("postId") postId: Long): NetworkResponse<NetworkCommunityResult?>

    /**
     * Deletes a post through the managers path.
     */
    @DELETE("communities/{communityId}/managers/posts/{postId}")
    suspend fun s(@Path("communityId") communityId: Long, @Path("postId") postId: Long): NetworkResponse<NetworkCommunityResult?>

    /**
     * Edits the community with a JSON body sent by PUT.
     */
    @PUT("communities/{communityId}")
    suspend fun C(@Path("communityId") communityId: Long, @Body request: RequestEditCommunity): NetworkResponse<NetworkCommunityResult?>

    @GET("communities")
    suspend fun D(
        @Query("celebId") celebId: Long,
        @Query("tagId[]") tagIds: List<@JvmSuppressWildcards Any>,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int?,
        @Query("home") home: Boolean?,
    ): NetworkResponse<List<NetworkCommunityItem>?>

    /**
     * A page of sub-level replies under one reply; home is required here, while g takes a nullable
     * one.
     */
    @GET("communities/{communityId}/{postId}/replies/{replyId}/sublevel")
    suspend fun h(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Path("replyId") replyId: Long,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
        @Query("home") home: Boolean,
    ): NetworkResponse<NetworkCommunityRepliesInfo?>

    /**
     * A page of top-level replies on a post; home is required.
     */
    @GET("communities/{communityId}/{postId}/replies/toplevel")
    suspend fun H(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
        @Query("home") home: Boolean,
    ): NetworkResponse<NetworkCommunityPostComments?>

    /**
     * One community's info; a null home is left out.
     */
    @GET("communities/{communityId}")
    suspend fun g(@Path("communityId") communityId: Long, @Query("home") home: Boolean?): NetworkResponse<NetworkCommunityInfo?>

    /**
     * One member's profile by userId.
     */
    @GET("communities/{communityId}/members/{userId}")
    suspend fun R(@Path("communityId") communityId: Long, @Path("userId") userId: Long): NetworkResponse<NetworkCommunityMemberProfile?>

    /**
     * Multipart POST: each text field, including notice and postType, is a named RequestBody part,
     * while image parts carry their own names, as Retrofit requires for an unnamed
     * MultipartBody.Part list.
     */
    @Multipart
    @POST("communities/{communityId}/posts")
    suspend fun sendMessageWithImages(
        @Path("communityId") communityId: Long,
        @Part("title") title: RequestBody,
        @Part("content") content: RequestBody,
        @Part("linkYoutube") linkYoutube: RequestBody,
        @Part("notice") notice: RequestBody,
        @Part("postType") postType: RequestBody,
        @Part images: List<MultipartBody.Part>,
    ): NetworkResponse<NetworkCommunityPostId?>

    /** Picked files go as images_n parts, web addresses already uploaded as endpoint_n text parts. */
    @Multipart
    @PUT("communities/{communityId}/posts/{postId}")
    suspend fun sendMessageWithAttachments(
        @Path("communityId") communityId: Long,
        @Path("postId") postId: Long,
        @Part("title") title: RequestBody,
        @Part("content") content: RequestBody,
        @Part("linkYoutube") linkYoutube: RequestBody,
        @Part("notice") notice: RequestBody,
        @Part("postType") postType: RequestBody,
        @Part images: List<MultipartBody.Part>,
        @Part endpoints: List<MultipartBody.Part>,
    ): NetworkResponse<NetworkCommunityPostId?>

    /**
     * A page of attendance records, by limit and cursor.
     */
    @GET("communities/{communityId}/attendance")
    suspend fun getAttendance(@Path("communityId") communityId: Long, @Query("limit") limit: Int, @Query("cursor") cursor: String): NetworkResponse<network.community.model.NetworkCommunityAttendanceInfo?>

    /**
     * Attends the community, sending a type number as a query.
     */
    @POST("communities/{communityId}/attend")
    suspend fun attend(@Path("communityId") communityId: Long, @Query("type") type: Int): NetworkResponse<NetworkCommunityResult?>

    /**
     * The top attendance ranking; takes no extra parameters.
     */
    @GET("communities/{communityId}/attendance/top")
    suspend fun getTopAttendance(@Path("communityId") communityId: Long): NetworkResponse<network.community.model.NetworkCommunityAttendanceRankingInfo?>
}
