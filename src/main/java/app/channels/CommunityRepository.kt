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
import network.community.model.NetworkCommunityCommentInfo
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
 * Every call returns the response's data, or an empty list or default-constructed object when data
 * is null, so callers cannot tell a missing payload from an empty one.
 */
class CommunityRepository(
    val context: Context,
    private val accountStore: CoroutineDispatcher,
    val api: MessageApi
) {

    suspend fun fetchMemberProfile(
        chatId: Long,
        filter: MemberFilterType,
        show: Boolean,
        qid: String,
        page: Int,
        limit: String
    ): NetworkCommunityMembers {
        // Only the enum's code goes over the wire, not the enum itself.
        return api.B(chatId, filter.code, show, qid, page, limit).data ?: NetworkCommunityMembers()
    }

    suspend fun getTopics(
        chatId: Long,
        limit: String,
        page: Int,
        show: Boolean,
        filter: Boolean?
    ): List<NetworkCommunityUserToInvite> {
        return api.S(chatId, limit, page, show, filter).data ?: emptyList()
    }

    suspend fun getThreadPosts(
        chatId: Long,
        domain: Int
    ): List<Any> {
        return api.V(chatId, domain).data ?: emptyList()
    }

    suspend fun getChannelStats(
        chatId: Long,
        limit: Long,
        cursor: String,
        flag: Boolean
    ): NetworkCommunityPostInfo {
        return api.f(chatId, limit, cursor, flag).data ?: NetworkCommunityPostInfo()
    }

    suspend fun getCommentList(
        chatId: Long,
        postId: CommunityPostFilter,
        id: String,
        limit: String,
        time: Int,
        cType: PostCategory?
    ): List<Any> {
        // A null cType is passed through as null rather than replaced with a default number.
        return api.W(
            chatId,
            postId.code,
            id,
            limit,
            time,
            cType?.code
        ).data ?: emptyList()
    }

    suspend fun getFeed(creator: String, count: Int, time: String): List<NetworkCommunityTag> {
        // 无法解析的ID按 -1 处理
        val did = creator.toLongOrNull() ?: -1L
        // A value too large for Long also becomes -1. A null payload and an empty feed both return
        // an empty list.
        val data = api.u(
            did,
            count,
            time
        ).data ?: emptyList()

        return data
    }

    suspend fun getHomeSummary(): NetworkSolroroManagers {
        val data = api.v().data ?: NetworkSolroroManagers()
        return data
    }

    suspend fun getCategories(): List<NetworkCommunityItem> {
        val data = api.d().data ?: emptyList()
        return data
    }

    suspend fun getSearchResults(
        type: Long,
        kw: String,
        float: Int
    ): List<NetworkCommunityCommentItem> {
        return api.c(
            type,
            kw,
            float
        ).data ?: emptyList()
    }

    suspend fun getTags(): List<NetworkCommunityItem> {
        return api.t().data ?: emptyList()
    }

    suspend fun getNotifications(type: Long, lan: String, float: Int): List<NetworkCommunityPostItem> {
        return api.j(type, lan, float).data ?: emptyList()
    }

    suspend fun getBatchDetails(
        chatIds: ArrayList<String>
    ): List<NetworkCommunityItem> {
        // 无法解析的ID按 -1 处理
        val integerChatIds = chatIds.map { it.toLongOrNull() ?: -1L }
        return api.z(integerChatIds).data ?: emptyList()
    }

    suspend fun getRecommendations(
        v: String,
        type: Int
    ): List<NetworkCommunityPostItem> {
        return api.K(
            v,
            type
        ).data ?: emptyList()
    }

    suspend fun getCommunityList(
        name: String,
        limit: Int,
        time: String
    ): List<NetworkCommunityItem> {
        // The API takes time before limit, the reverse of this method's parameter order. Keep the
        // order when editing, because a swapped String and Int would not compile but a reordering
        // of same-typed values elsewhere would go unnoticed.
        val data = api.a(
            name,
            time,
            limit
        ).data ?: emptyList()
        return data
    }

    suspend fun getUserSettings(
        chatId: Long
    ): NetworkVoteMemberProfile {
        return api.G(chatId).data ?: NetworkVoteMemberProfile()
    }

    suspend fun getMediaList(
        chatId: Long,
    ): NetworkCommunityResult {
        return api.U(chatId).data ?: NetworkCommunityResult()
    }

    suspend fun getPollOptions(
        chatId: Long,
        voteId: Long,
        mType: NetworkCommunityMemberState
    ): NetworkCommunityResult {
        // Only mType.code is sent.
        return api.I(
            chatId,
            voteId,
            mType.code
        ).data ?: NetworkCommunityResult()
    }

    suspend fun fetchState(
        chatId: Long
    ): NetworkCommunityResult {
        // 状态码固定为 0
        return api.l(chatId, 0).data ?: NetworkCommunityResult()
    }

    suspend fun getFollowers(
        chatId: Long,
    ): NetworkCommunityResult {
        return api.k(chatId).data ?: NetworkCommunityResult()
    }

    suspend fun getLikers(
        chatId: Long,
        postId: Long,
        filter: PostCategory,
    ): NetworkCommunityResult {
        // filter is required here, unlike the nullable category in getCommentList.
        return api.m(chatId, postId, filter.code).data ?: NetworkCommunityResult()
    }

    suspend fun postComment(
        chatId: Long,
        cType: String,
        reason: NetworkReportReasonType
    ): NetworkCommunityResult {
        // cType and reason are wrapped into one RequestCommunityReport body.
        return api.y(chatId, RequestCommunityReport(cType, reason)).data ?: NetworkCommunityResult()
    }

    suspend fun getAppConfig(): NetworkCommunityBooleanResult {
        return api.N().data ?: NetworkCommunityBooleanResult()
    }

    suspend fun getGroupMembers(
        keyword: Long,
        did: Long,
    ): NetworkWritable {
        return api.F(keyword, did).data ?: NetworkWritable()
    }

    suspend fun checkAccountExists(
        account: String
    ): NetworkCommunityBooleanResult {
        // The first argument is always the literal "exist", and only account varies between calls.
        return api.x("exist", account).data ?: NetworkCommunityBooleanResult()
    }

    suspend fun getAvatarUrls(
        chatId: Long,
    ): NetworkWritable {
        return api.P(chatId).data ?: NetworkWritable()
    }

    suspend fun getVoteCount(
        chatId: Long,
        topicId: Long,
        branchId: Long,
    ): NetworkCommunityPostCommentExist {
        return api.w(chatId, topicId, branchId).data ?: NetworkCommunityPostCommentExist()
    }

    suspend fun getThreadDetail(
        chatId: Long,
        branchId: Long,
    ): NetworkCommunityPostExist {
        return api.J(chatId, branchId).data ?: NetworkCommunityPostExist()
    }

    suspend fun getArticleCount(
        chatId: Long,
    ): NetworkWritable {
        return api.Q(chatId).data ?: NetworkWritable()
    }

    suspend fun getCurrentUser(): CommunityCreateValidation {
        return api.b().data ?: CommunityCreateValidation()
    }

    suspend fun getDraftList(
        chatId: Long,
    ): NetworkCommunityResult {
        return api.n(chatId).data ?: NetworkCommunityResult()
    }

    suspend fun getSubscriptions(
        chatId: Long,
        int: Long,
        long: Long
    ): NetworkCommunityLike {
        return api.M(chatId, int, long).data ?: NetworkCommunityLike()
    }

    suspend fun uploadImage(
        chatId: Long,
        status: Long,
        images: Long,
        type: String,
        reason: NetworkReportReasonType
    ): NetworkCommunityReportCount {
        return api.o(
            chatId,
            status,
            images,
            RequestCommunityReport(type, reason)
        ).data ?: NetworkCommunityReportCount()
    }

    suspend fun queryCommunity(
        chatId: Long,
        targetId: Long,
        key: String,
        start: Long?,
        end: Long?
    ): NetworkCommunityCommentInfo {
        // start and end may be null and are carried into the body unchanged.
        return api.p(
            chatId,
            targetId,
            RequestComment(key, start, end)
        ).data ?: NetworkCommunityCommentInfo()
    }

    suspend fun getCommunityStatus(
        chatId: Long
    ): NetworkCommunityJoinInfo {
        return api.T(chatId).data ?: NetworkCommunityJoinInfo()
    }

    suspend fun getFollowingList(
        chatId: Long,
        int: Long
    ): NetworkCommunityLike {
        return api.A(
            chatId,
            int
        ).data ?: NetworkCommunityLike()
    }

    suspend fun uploadFile(
        chatId: Long,
        type: Long,
        url: String,
        reason: NetworkReportReasonType
    ): NetworkCommunityReportCount {
        // url fills the same first field of RequestCommunityReport that type fills in uploadImage
        // and cType fills in postComment.
        return api.E(
            chatId,
            type,
            RequestCommunityReport(url, reason)
        ).data ?: NetworkCommunityReportCount()
    }

    suspend fun submitForm(
        request: RequestCreateCommunity
    ): NetworkCommunityId {
        return api.r(request).data ?: NetworkCommunityId()
    }

    suspend fun removePost(
        chatId: Long,
        anchor: Long,
        post: Long,
    ): NetworkCommunityResult {
        return api.i(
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
        return api.L(
            chatId,
            anchor,
            post,
        ).data ?: NetworkCommunityResult()
    }

    suspend fun blockUser(
        chatId: Long,
        post: Long,
    ): NetworkCommunityResult {
        return api.O(
            chatId,
            post,
        ).data ?: NetworkCommunityResult()
    }

    suspend fun unfollowUser(
        chatId: Long,
        post: Long,
    ): NetworkCommunityResult {
        return api.s(
            chatId,
            post,
        ).data ?: NetworkCommunityResult()
    }

    suspend fun reportContent(
        chatId: Long,
        request: RequestEditCommunity,
    ): NetworkCommunityResult {
        return api.C(
            chatId,
            request
        ).data ?: NetworkCommunityResult()
    }

    suspend fun searchTopics(
        chatId: String,
        chatIds: List<Any>,
        rcnt: String,
        code: Int?,
        filter: Boolean?,
    ): List<NetworkCommunityItem> {
        // An unparseable chatId falls back to -1, as in getFeed. toLongOrNull also returns null on
        // overflow, so "7a" and "99999999999999999999" are both sent as -1.
        return api.D(
            chatId.toLongOrNull() ?: -1L,
            chatIds,
            rcnt,
            code,
            filter,
        ).data ?: emptyList()
    }

    suspend fun createTopic(
        chatId: Long,
        member: Long,
        group: Long,
        topic: String,
        category: Int,
        boolean: Boolean
    ): NetworkCommunityRepliesInfo {
        return api.h(
            chatId,
            member,
            group,
            topic,
            category,
            boolean
        ).data ?: NetworkCommunityRepliesInfo()
    }

    suspend fun updateProfile(
        chatId: Long,
        member: Long,
        group: String,
        page: Int,
        boolean: Boolean
    ): NetworkCommunityPostComments {
        return api.H(
            chatId,
            member,
            group,
            page,
            boolean
        ).data ?: NetworkCommunityPostComments()
    }

    suspend fun setLikeState(
        chatId: Long,
        lang: Boolean?,
    ): NetworkCommunityInfo {
        // lang may be null and is forwarded as null.
        return api.g(
            chatId,
            lang
        ).data ?: NetworkCommunityInfo()
    }


    suspend fun markRead(
        chatId: Long,
        post: Long
    ): NetworkCommunityMemberProfile {
        return api.R(
            chatId,
            post
        ).data ?: NetworkCommunityMemberProfile()
    }

}
