/*
 * Fetches and sends community data by wrapping the MessageApi client in suspend functions. Each
 * method makes exactly one communityApi call. Some methods first reduce an enum-like argument to
 * its code, parse a numeric string into a Long, or pack fields into a request body. Each method
 * then unwraps the response's data. When data is null, it returns emptyList() or a
 * default-constructed model, so callers never receive null but cannot tell a null payload from an
 * empty one. Methods keep nothing between calls, so they can be called in any order.
 */
package app.channels

import android.content.Context
import app.channels.api.MessageApi
import app.network.model.*
import community.request.*
import kotlinx.coroutines.CoroutineDispatcher
import network.community.*
import network.community.model.NetworkCommunityLike
import network.community.model.CommunityPostFilter
import network.community.model.MemberFilterType
import network.community.NetworkCommunityCommentInfo
import network.community.model.NetworkCommunityCommentItem
import network.community.model.NetworkCommunityInfo
import network.community.model.NetworkCommunityItem
import network.community.model.NetworkCommunityJoinInfo
import network.community.model.NetworkCommunityMemberProfile
import network.community.model.NetworkCommunityMemberState
import network.community.model.NetworkCommunityMembers
import network.community.model.NetworkCommunityPostComments
import network.community.model.NetworkCommunityPostInfo
import network.community.model.NetworkCommunityPostItem
import network.community.model.NetworkCommunityRepliesInfo
import network.community.model.NetworkCommunityReportCount
import network.community.model.NetworkCommunityTag
import network.community.model.NetworkCommunityUserToInvite
import network.community.model.NetworkSolroroManagers
import network.community.model.NetworkVoteMemberProfile
import network.model.ReportType as NetworkReportReasonType

/**
 * Holds the client, a Context and a CoroutineDispatcher as vals set at construction. No method
 * writes any field.
 */
class CommunityRepository(
    val context: Context,
    private val accountStore: CoroutineDispatcher,
    val communityApi: MessageApi
) {

    /**
     * The filter goes out as its code value. An empty member page and a null payload both come
     * back as an empty NetworkCommunityMembers. limit travels as a String while page is an Int,
     * matching the argument types S and B expect.
     */
    suspend fun fetchMemberProfile(
        chatId: Long,
        filter: MemberFilterType,
        show: Boolean,
        qid: String,
        page: Int,
        limit: String
    ): NetworkCommunityMembers {
        return communityApi.B(chatId, filter.code, show, qid, page, limit).data ?: NetworkCommunityMembers()
    }

    /**
     * filter is nullable and forwarded unchanged, so null reaches the API as null rather than as
     * false.
     */
    suspend fun getTopics(
        chatId: Long,
        limit: String,
        page: Int,
        show: Boolean,
        filter: Boolean?
    ): List<NetworkCommunityUserToInvite> {
        return communityApi.S(chatId, limit, page, show, filter).data ?: emptyList()
    }

    /**
     * Returns List<Any>, so each element must be cast by the caller. domain is passed through
     * without range checks.
     */
    suspend fun getThreadPosts(
        chatId: Long,
        domain: Int
    ): List<Any> {
        return communityApi.V(chatId, domain).data ?: emptyList()
    }

    /**
     * cursor and flag are forwarded as given. A null payload becomes an empty
     * NetworkCommunityPostInfo.
     */
    suspend fun getChannelStats(
        chatId: Long,
        limit: Long,
        cursor: String,
        flag: Boolean
    ): NetworkCommunityPostInfo {
        return communityApi.f(chatId, limit, cursor, flag).data ?: NetworkCommunityPostInfo()
    }

    /**
     * postId.code is always sent, while cType contributes its code only when non-null. For
     * example, cType = null gives W(chatId, postId.code, id, limit, time, null) rather than any
     * default category code.
     */
    suspend fun getCommentList(
        chatId: Long,
        postId: CommunityPostFilter,
        id: String,
        limit: String,
        time: Int,
        cType: app.community2.PostCategory?
    ): List<Any> {
        return communityApi.W(
            chatId,
            postId.code,
            id,
            limit,
            time,
            cType?.code
        ).data ?: emptyList()
    }

    /**
     * toLongOrNull neither trims nor clamps. "42" becomes 42, while " 42" or 9223372036854775808
     * (one past Long.MAX_VALUE) become -1. The request is still sent with that -1 instead of
     * failing.
     */
    suspend fun getFeed(creator: String, count: Int, time: String): List<NetworkCommunityTag> {
        // 无法解析的ID按 -1 处理
        val did = creator.toLongOrNull() ?: -1L
        val data = communityApi.u(
            did,
            count,
            time
        ).data ?: emptyList()

        return data
    }

    /**
     * Takes no arguments. A null payload yields a default NetworkSolroroManagers.
     */
    suspend fun getHomeSummary(): NetworkSolroroManagers {
        val data = communityApi.v().data ?: NetworkSolroroManagers()
        return data
    }

    suspend fun getCategories(): List<NetworkCommunityItem> {
        val data = communityApi.d().data ?: emptyList()
        return data
    }

    /**
     * The parameter named float is an Int and is forwarded as the third argument.
     */
    suspend fun getSearchResults(
        type: Long,
        kw: String,
        float: Int
    ): List<NetworkCommunityCommentItem> {
        return communityApi.c(
            type,
            kw,
            float
        ).data ?: emptyList()
    }

    /** Communities whose name or artist holds the text (communities/search), a page after `cursor`. */
    suspend fun searchCommunities(searchText: String, cursor: String, limit: Int): List<NetworkCommunityItem> =
        communityApi.a(searchText, cursor, limit).data ?: emptyList()

    suspend fun getTags(): List<NetworkCommunityItem> {
        return communityApi.t().data ?: emptyList()
    }

    suspend fun getNotifications(type: Long, lan: String, float: Int): List<NetworkCommunityPostItem> {
        return communityApi.j(type, lan, float).data ?: emptyList()
    }

    /**
     * Each string maps to exactly one Long, so the list sent keeps the input's length and order:
     * ["7", "x", "12"] becomes [7, -1, 12]. Unparseable entries are not dropped, so several of
     * them can appear as repeated -1 values.
     */
    suspend fun getBatchDetails(
        chatIds: ArrayList<String>
    ): List<NetworkCommunityItem> {
        // 无法解析的ID按 -1 处理
        val integerChatIds = chatIds.map { it.toLongOrNull() ?: -1L }
        return communityApi.z(integerChatIds).data ?: emptyList()
    }

    suspend fun getRecommendations(
        v: String,
        type: Int
    ): List<NetworkCommunityPostItem> {
        return communityApi.K(
            v,
            type
        ).data ?: emptyList()
    }

    /**
     * Calls the same communityApi.a as searchCommunities. Its own parameters are ordered name,
     * limit, time but are passed as name, time, limit, so time fills the cursor slot.
     */
    suspend fun getCommunityList(
        name: String,
        limit: Int,
        time: String
    ): List<NetworkCommunityItem> {
        val data = communityApi.a(
            name,
            time,
            limit
        ).data ?: emptyList()
        return data
    }

    suspend fun getUserSettings(
        chatId: Long
    ): NetworkVoteMemberProfile {
        return communityApi.G(chatId).data ?: NetworkVoteMemberProfile()
    }

    suspend fun getMediaList(
        chatId: Long,
    ): NetworkCommunityResult {
        return communityApi.U(chatId).data ?: NetworkCommunityResult()
    }

    /**
     * mType is sent as its code value, after chatId and voteId.
     */
    suspend fun getPollOptions(
        chatId: Long,
        voteId: Long,
        mType: NetworkCommunityMemberState
    ): NetworkCommunityResult {
        return communityApi.I(
            chatId,
            voteId,
            mType.code
        ).data ?: NetworkCommunityResult()
    }

    suspend fun fetchState(
        chatId: Long
    ): NetworkCommunityResult {
        // 状态码固定为 0
        return communityApi.l(chatId, 0).data ?: NetworkCommunityResult()
    }

    suspend fun getFollowers(
        chatId: Long,
    ): NetworkCommunityResult {
        return communityApi.k(chatId).data ?: NetworkCommunityResult()
    }

    /**
     * The PostCategory filter is reduced to its code. Unlike getCommentList, it is non-null here,
     * so a code is always sent.
     */
    suspend fun getLikers(
        chatId: Long,
        postId: Long,
        filter: PostCategory,
    ): NetworkCommunityResult {
        return communityApi.m(chatId, postId, filter.code).data ?: NetworkCommunityResult()
    }

    /**
     * cType and reason are packed into a RequestCommunityReport body. Only chatId travels beside
     * it as a separate argument.
     */
    suspend fun postComment(
        chatId: Long,
        cType: String,
        reason: NetworkReportReasonType
    ): NetworkCommunityResult {
        return communityApi.y(chatId, RequestCommunityReport(cType, reason)).data ?: NetworkCommunityResult()
    }

    suspend fun getAppConfig(): NetworkCommunityBooleanResult {
        return communityApi.N().data ?: NetworkCommunityBooleanResult()
    }

    suspend fun getGroupMembers(
        keyword: Long,
        did: Long,
    ): NetworkWritable {
        return communityApi.F(keyword, did).data ?: NetworkWritable()
    }

    /**
     * The fixed string "exist" is always sent first, so account is the only part that varies
     * between calls.
     */
    suspend fun checkAccountExists(
        account: String
    ): NetworkCommunityBooleanResult {
        return communityApi.x("exist", account).data ?: NetworkCommunityBooleanResult()
    }

    suspend fun getAvatarUrls(
        chatId: Long,
    ): NetworkWritable {
        return communityApi.P(chatId).data ?: NetworkWritable()
    }

    suspend fun getVoteCount(
        chatId: Long,
        topicId: Long,
        branchId: Long,
    ): NetworkCommunityPostCommentExist {
        return communityApi.w(chatId, topicId, branchId).data ?: NetworkCommunityPostCommentExist()
    }

    suspend fun getThreadDetail(
        chatId: Long,
        branchId: Long,
    ): NetworkCommunityPostExist {
        return communityApi.J(chatId, branchId).data ?: NetworkCommunityPostExist()
    }

    suspend fun getArticleCount(
        chatId: Long,
    ): NetworkWritable {
        return communityApi.Q(chatId).data ?: NetworkWritable()
    }

    suspend fun getCurrentUser(): CommunityCreateValidation {
        return communityApi.b().data ?: CommunityCreateValidation()
    }

    suspend fun getDraftList(
        chatId: Long,
    ): NetworkCommunityResult {
        return communityApi.n(chatId).data ?: NetworkCommunityResult()
    }

    /**
     * Both the parameter named int and the one named long are Long values, forwarded in that
     * order.
     */
    suspend fun getSubscriptions(
        chatId: Long,
        int: Long,
        long: Long
    ): NetworkCommunityLike {
        return communityApi.M(chatId, int, long).data ?: NetworkCommunityLike()
    }

    /**
     * Builds the same RequestCommunityReport as postComment, with type in its first slot. status
     * and images are sent as separate Long arguments ahead of the body.
     */
    suspend fun uploadImage(
        chatId: Long,
        status: Long,
        images: Long,
        type: String,
        reason: NetworkReportReasonType
    ): NetworkCommunityReportCount {
        return communityApi.o(
            chatId,
            status,
            images,
            RequestCommunityReport(type, reason)
        ).data ?: NetworkCommunityReportCount()
    }

    /**
     * key, start and end are bundled into a RequestComment. start and end may be null and go into
     * the body unchanged.
     */
    suspend fun queryCommunity(
        chatId: Long,
        targetId: Long,
        key: String,
        start: Long?,
        end: Long?
    ): NetworkCommunityCommentInfo {
        return communityApi.p(
            chatId,
            targetId,
            RequestComment(key, start, end)
        ).data ?: NetworkCommunityCommentInfo()
    }

    suspend fun getCommunityStatus(
        chatId: Long
    ): NetworkCommunityJoinInfo {
        return communityApi.T(chatId).data ?: NetworkCommunityJoinInfo()
    }

    /**
     * Returns network.community.CommunityLike, a different type from the imported
     * NetworkCommunityLike that getSubscriptions returns.
     */
    suspend fun getFollowingList(
        chatId: Long,
        int: Long
    ): network.community.CommunityLike {
        return communityApi.A(
            chatId,
            int
        ).data ?: network.community.CommunityLike()
    }

    /**
     * url takes the first constructor slot of RequestCommunityReport, the slot that holds cType in
     * postComment.
     */
    suspend fun uploadFile(
        chatId: Long,
        type: Long,
        url: String,
        reason: NetworkReportReasonType
    ): NetworkCommunityReportCount {
        return communityApi.E(
            chatId,
            type,
            RequestCommunityReport(url, reason)
        ).data ?: NetworkCommunityReportCount()
    }

    /**
     * The caller builds the whole RequestCreateCommunity. A null payload yields a default
     * NetworkCommunityId.
     */
    suspend fun submitForm(
        request: RequestCreateCommunity
    ): NetworkCommunityId {
        return communityApi.r(request).data ?: NetworkCommunityId()
    }

    /**
     * Takes the same three Longs, in the same order, as deleteComment but calls i instead of L.
     * Swapping the two methods changes which endpoint is hit.
     */
    suspend fun removePost(
        chatId: Long,
        anchor: Long,
        post: Long,
    ): NetworkCommunityResult {
        return communityApi.i(
            chatId,
            anchor,
            post,
        ).data ?: NetworkCommunityResult()
    }

    suspend fun deleteComment(
        chatId: Long,
        anchor: Long,
        post: Long,
    ): NetworkCommunityResult {
        return communityApi.L(
            chatId,
            anchor,
            post,
        ).data ?: NetworkCommunityResult()
    }

    /**
     * Shares its argument shape with unfollowUser, yet the two call different methods, O and s.
     */
    suspend fun blockUser(
        chatId: Long,
        post: Long,
    ): NetworkCommunityResult {
        return communityApi.O(
            chatId,
            post,
        ).data ?: NetworkCommunityResult()
    }

    suspend fun unfollowUser(
        chatId: Long,
        post: Long,
    ): NetworkCommunityResult {
        return communityApi.s(
            chatId,
            post,
        ).data ?: NetworkCommunityResult()
    }

    /**
     * The caller supplies the full RequestEditCommunity body. Only chatId is passed alongside it.
     */
    suspend fun reportContent(
        chatId: Long,
        request: RequestEditCommunity,
    ): NetworkCommunityResult {
        return communityApi.C(
            chatId,
            request
        ).data ?: NetworkCommunityResult()
    }

    /**
     * Only chatId is parsed: "15" becomes 15 and anything non-numeric becomes -1, the same rule
     * getFeed uses. chatIds is a List<Any> forwarded without conversion. The nullable code and
     * filter arguments pass through as null when absent.
     */
    suspend fun searchTopics(
        chatId: String,
        chatIds: List<Any>,
        rcnt: String,
        code: Int?,
        filter: Boolean?,
    ): List<NetworkCommunityItem> {
        return communityApi.D(
            chatId.toLongOrNull() ?: -1L,
            chatIds,
            rcnt,
            code,
            filter,
        ).data ?: emptyList()
    }

    /**
     * All six arguments go to h in declaration order. A null payload yields a default
     * NetworkCommunityRepliesInfo.
     */
    suspend fun createTopic(
        chatId: Long,
        member: Long,
        group: Long,
        topic: String,
        category: Int,
        boolean: Boolean
    ): NetworkCommunityRepliesInfo {
        return communityApi.h(
            chatId,
            member,
            group,
            topic,
            category,
            boolean
        ).data ?: NetworkCommunityRepliesInfo()
    }

    /**
     * group is a String here, unlike the Long group in createTopic. page and the flag follow it in
     * that order.
     */
    suspend fun updateProfile(
        chatId: Long,
        member: Long,
        group: String,
        page: Int,
        boolean: Boolean
    ): NetworkCommunityPostComments {
        return communityApi.H(
            chatId,
            member,
            group,
            page,
            boolean
        ).data ?: NetworkCommunityPostComments()
    }

    /**
     * The nullable Boolean named lang is forwarded as-is, so null, true and false are three
     * distinct inputs to g.
     */
    suspend fun setLikeState(
        chatId: Long,
        lang: Boolean?,
    ): NetworkCommunityInfo {
        return communityApi.g(
            chatId,
            lang
        ).data ?: NetworkCommunityInfo()
    }


    /**
     * Returns a default NetworkCommunityMemberProfile when R yields no data.
     */
    suspend fun markRead(
        chatId: Long,
        post: Long
    ): NetworkCommunityMemberProfile {
        return communityApi.R(
            chatId,
            post
        ).data ?: NetworkCommunityMemberProfile()
    }

}
