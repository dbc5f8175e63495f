package app.community3

import community.request.RequestCreateCommunity
import app.channels.CommunityRepository
import app.community2.Community
import app.community2.CommunityComment
import app.community2.CommunityPostComments
import app.community2.CommunityPostDetail
import app.community2.PostImage
import app.model.CommentType
import app.model.Gender
import app.community2.CommunityPostItem
import app.community2.CommunityPhotos
import errors.failureOf
import exception.createFailureOf
import app.community2.CommunityItem
import app.community2.CommunityTags
import app.community2.PostCategory
import kotlinx.coroutines.flow.MutableSharedFlow
import network.community.model.CommunityPostFilter
import network.community.model.NetworkCommunityJoinInfo
import network.community.model.NetworkCommunityItem
import network.community.model.NetworkCommunityLike
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import network.community.model.NetworkCommunity
import network.community.model.NetworkCommunityCommentItem
import network.community.NetworkCommunityCommentInfo
import app.network.model.NetworkWritable
import app.community2.CommunityMember
import app.community2.CommunityMemberItem
import app.community2.CommunityMembers
import app.community2.MemberStatus
import network.community.model.MemberFilterType
import network.community.model.NetworkCommunityMemberItem
import network.community.model.NetworkCommunityMemberState
import network.community.NetworkCommunityResult
import app.community2.CommunityMemberActivity
import app.community2.CommunityMemberProfile
import network.community.model.NetworkCommunityPostDetail
import ids.ZeroIds
import network.community.NetworkCommunityPostExist
import network.community.model.NetworkCommunityPostItem
import source.ContentActivationSource
import app.community.toGrade
import app.community.fetchAdminIds
import feed.toCommunityComment

/**
 * The community screens' repository over app/channels/CommunityRepository (the Hilt component's
 * singleton, ProviderFactory case 32). Its screens' calls come in with those screens.
 */
class CommunityRepositoryImpl(val repository: CommunityRepository, val contentActivations: ContentActivationSource, private val users: app.api2.UserApi) : repository.CommunityRepository {

    /** The artist a new community is for (the channel's community card, the artist search): the create form reads it. */
    @JvmField var cachedItem: app.model.Member? = null

    /** Whether the user manages a community (communities/members/hasManager): the login info's withdrawal row asks it. */
    suspend fun fetchSettings(): Result<Boolean> = runCatching { repository.getAppConfig().result }

    /** Whether the user may create a community (communities/available): its answer and the reason of a refusal. */
    suspend fun executeToken(): Result<network.community.CommunityCreateValidation> = runCatching { repository.getCurrentUser() }

    /** Creates a community (POST communities) for its artist: its id. */
    suspend fun createCommunity(community: app.community2.CreateCommunity): Result<Long> = runCatching {
        repository.submitForm(RequestCreateCommunity(community.celebId, community.name, community.aboutContent,
            community.tags, community.image, community.imageType, community.thumbnail, community.thumbnailType,
            if (community.joinType == app.community2.CommunityCategory.PRIVATE) network.community.model.JoinType.Private
            else network.community.model.JoinType.Free)).id
    }.recoverCatching { createFailureOf(it) }

    /** Whether no community has the name yet (communities/valid/name): the create form's name check. */
    suspend fun checkCommunityName(name: String): Result<Boolean> = runCatching { !repository.checkAccountExists(name).result }

    /**
     * Saves a community's info (PUT communities/{id}, the info edit form): each picture that is a picked file goes as
     * Base64 with its type, a picture still at its address is kept; the tags, typed space separated, go as a comma list.
     */
    suspend fun updateCommunity(communityId: String, name: String, description: String, tags: String, mainImage: android.net.Uri,
        thumbnail: android.net.Uri, joinType: app.community2.CommunityCategory): Result<Unit> = runCatching {
        fun file(uri: android.net.Uri) = uri.takeIf { it.scheme == "file" }?.path?.let { java.io.File(it) }
        fun type(file: java.io.File?) = file?.let { android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension) ?: "image/jpeg" }
        fun encode(file: java.io.File?) = file?.let { android.util.Base64.encodeToString(it.readBytes(), android.util.Base64.NO_WRAP) }
        repository.reportContent(communityId.toLong(), community.request.RequestEditCommunity(name.trim(), description,
            tags.split(' ').map { it.removePrefix("#") }.filter { it.isNotEmpty() }.joinToString(","),
            encode(file(mainImage)), type(file(mainImage)), encode(file(thumbnail)), type(file(thumbnail)),
            if (joinType == app.community2.CommunityCategory.PRIVATE) network.community.model.JoinType.Private else network.community.model.JoinType.Free))
        Unit
    }.recoverCatching { createFailureOf(it) }

    /** Whether the community is on: the server's community switch (community/write). */
    data class ActivationState(val isActivated: Boolean)

    /** The communities the user has joined (communities/my), for the community tab's list. */
    suspend fun fetchSuggestedUsers(): Result<List<CommunityItem>> = runCatching {
        repository.getCategories().map { it.toCommunityItem() }
    }.recoverCatching { failureOf(it) }

    /** The tags of the artist's communities (communities/tags?celebId), the first page of TAG_PAGE. */
    suspend fun searchTags(celebId: String): Result<List<CommunityTags>> = runCatching {
        repository.getFeed(celebId, TAG_PAGE, "").map { CommunityTags(it.id, it.tag, it.useCount, it.isOfficial) }
    }.recoverCatching { failureOf(it) }

    /** The artist's communities with the given tags (communities?celebId&tagId[]), from `cursor` on (the first page without one). */
    suspend fun searchPosts(celebId: String, cursor: String?, tagIds: List<Any>): Result<List<CommunityItem>> = runCatching {
        repository.searchTopics(celebId, tagIds, cursor.orEmpty(), null, null).map { it.toCommunityItem() }
    }.recoverCatching { failureOf(it) }

    /** The most popular communities (communities/popularity), for the community search's list. */
    suspend fun fetchPopularCommunities(): Result<List<CommunityItem>> = runCatching {
        repository.getBatchDetails(arrayListOf()).map { it.toCommunityItem() }
    }.recoverCatching { failureOf(it) }

    /** The communities the search text finds (communities/search), a page of TAG_PAGE after `cursor` (the first without one). */
    suspend fun searchCommunities(searchText: String, cursor: String?): Result<List<CommunityItem>> = runCatching {
        repository.searchCommunities(searchText, cursor.orEmpty(), TAG_PAGE).map { it.toCommunityItem() }
    }.recoverCatching { failureOf(it) }

    private fun NetworkCommunityItem.toCommunityItem() = CommunityItem(
        id, celebId, name, joinType, aboutContent, createTime, memberCount, latestActionTime, popularityIndex, cursor,
        celebName, groupName, latestActionTime, grade, favoriteOrder, beManager, beSubManager, managerId, subManagerCount,
        thumbnail, image, isOpen, isOfficial, joined, themeId,
    )

    /**
     * The server's switches are refreshed first (a failed refresh is kept out: the stored switches
     * still answer), then the stored community switch follows every change of the table.
     */
    fun getActivationState(): Flow<ActivationState?> = flow {
        contentActivations.refreshContentActivations()
        emitAll(contentActivations.communityWrite.map { ActivationState(it) })
    }

    override suspend fun fetchCommunity(communityId: String): Result<Community> = fetchCommunityDetail(communityId.toLong())

    override suspend fun closeCommunity(communityId: String): Result<Unit> = closeCommunity(communityId.toLong())

    override suspend fun fetchMembers(communityId: String, keyword: String, filter: MemberFilterType, cursor: String): Result<List<CommunityMemberItem>> = runCatching {
        val page = repository.fetchMemberProfile(communityId.toLong(), filter, false, keyword, MEMBER_PAGE, cursor)
        when (filter) {
            MemberFilterType.Waiting -> page.waitingMembers
            MemberFilterType.Banned -> page.kickOutMembers
            else -> page.members
        }.map { it.toMemberItem() }
    }.recoverCatching { failureOf(it) }

    override suspend fun getSolroroAdmin(): Result<List<network.community.model.NetworkArtistMember>> = runCatching {
        repository.getHomeSummary().solroroManagers.filterNotNull()
    }.recoverCatching { failureOf(it) }

    override suspend fun unbanUser(communityId: String, memberId: String): Result<Boolean> = runCatching {
        repository.getPollOptions(communityId.toLong(), memberId.toLong(), NetworkCommunityMemberState.UnBan).result == "success"
    }.recoverCatching { failureOf(it) }

    override suspend fun fetchInvitees(communityId: String, keyword: String, cursor: String) = runCatching {
        repository.communityApi.getInvitees(communityId.toLong(), keyword, MEMBER_PAGE, cursor).data ?: network.community.model.NetworkCommunityInvitedUsers()
    }.recoverCatching { failureOf(it) }

    override suspend fun cancelInvitation(communityId: String, invitationId: String) =
        setInvitationStatus(communityId, invitationId, network.community.model.NetworkCommunityInvitationStatusFilterType.Cancel).map { it.result == "success" }

    // JoinType and JoinPolicyType are declared in the same order; the server's grades bear Grade's names (None is a guest).
    override suspend fun getCommunity(communityId: String) = fetchCommunityDetail(communityId.toLong()).map { c ->
        CommunityManagementInfo(c.shareLink, c.waitMemberCount > 0, community.Grade.entries.firstOrNull { it.name == c.grade.name } ?: community.Grade.Guest,
            community.JoinPolicyType.entries[c.joinType.ordinal])
    }

    /** The communities that invited the user (communities/invites; the invitation screen's list). */
    suspend fun loadInvitations(): Result<network.community.model.NetworkCommunityInvitationInfo> = runCatching {
        repository.communityApi.getInvites().data ?: network.community.model.NetworkCommunityInvitationInfo()
    }.recoverCatching { failureOf(it) }

    /** Accepts or declines an invitation (PUT communities/{communityId}/invite/{inviteId}); the answer holds the community's link. */
    suspend fun setInvitationStatus(communityId: String, inviteId: String, status: network.community.model.NetworkCommunityInvitationStatusFilterType) = runCatching {
        repository.communityApi.getInvite(communityId.toLong(), inviteId.toLong(), status.value).data ?: network.community.model.SetInvitationStatusResult()
    }.recoverCatching { failureOf(it) }

    /** The community of a post's screen (communities/{communityId}), with its share link. */
    suspend fun fetchCommunityDetail(communityId: Long): Result<Community> = runCatching {
        repository.setLikeState(communityId, null).let { it.community.toCommunity(it.link) }
    }.recoverCatching { failureOf(it) }

    /** One post (communities/{communityId}/posts/{postId}; `home`: the home endpoint's view), with its share link. */
    /** A new post in the community (communities/{id}/posts, multipart): its images go as files. */
    suspend fun createThread(
        postId: Long, title: String, content: String, youtubeLink: String, notice: Boolean,
        postCategory: PostCategory, images: List<android.net.Uri>,
    ): Result<network.community.NetworkCommunityPostId> = runCatching {
        app.channels.SendMessageWithImages(images, repository, postId, title, content, youtubeLink, notice, postCategory)()
    }.recoverCatching { app.exception.postFailureOf(it) }

    /** A changed post (PUT communities/{id}/posts/{boardId}, multipart): new pictures go as files, kept ones by address. */
    suspend fun createPost(
        communityId: Long, boardId: Long, title: String, content: String, nickname: String?, isAnonymous: Boolean,
        category: PostCategory, photoUris: List<android.net.Uri>,
    ): Result<network.community.NetworkCommunityPostId> = runCatching {
        app.channels.SendMessageWithAttachments(photoUris, repository, communityId, boardId, title, content, nickname.orEmpty(), isAnonymous, category)()
    }.recoverCatching { app.exception.postFailureOf(it) }

    suspend fun fetchPost(communityId: Long, postId: Long, home: Boolean): Result<CommunityPostDetail> = runCatching {
        repository.getChannelStats(communityId, postId, "", home).let { it.communityPost.toPostDetail(it.link) }
    }.recoverCatching { failureOf(it) }

    /** A page of a post's comments (replies/toplevel): `limit` of them from `cursor` on, and the best comments. */
    suspend fun fetchComment(communityId: Long, postId: Long, limit: Int, cursor: String, home: Boolean = false): Result<CommunityPostComments> = runCatching {
        repository.updateProfile(communityId, postId, cursor, limit, home).let { page ->
            CommunityPostComments(
                ArrayList(page.communityComments.map { it.toComment(false) }),
                ArrayList(page.bestComments.map { it.toComment(true) }),
            )
        }
    }.recoverCatching { failureOf(it) }

    /** Writes a comment on a post (communities/{communityId}/{postId}/replies): the server's answer. */
    suspend fun fetchPost(communityId: Long, postId: Long, content: String): Result<NetworkCommunityCommentInfo> = runCatching {
        repository.queryCommunity(communityId, postId, content, null, null)
    }.recoverCatching { failureOf(it) }

    /** Whether the viewer may comment on the post (communities/{communityId}/{postId}/replies/writable). */
    suspend fun fetchUnreadCount(communityId: Long, postId: Long): Result<NetworkWritable> = runCatching {
        repository.getGroupMembers(communityId, postId)
    }.recoverCatching { failureOf(it) }

    /** The viewer's like of a post (communities/{communityId}/posts/{postId}/like): the server's result. */
    suspend fun fetchGroupDetail(communityId: Long, postId: Long): Result<network.community.CommunityLike> = runCatching {
        repository.getFollowingList(communityId, postId)
    }.recoverCatching { failureOf(it) }

    private fun NetworkCommunity.toCommunity(shareLink: String) = Community(
        id, name, joinType, aboutContent, createTime, memberCount, latestActionTime, postTotalCount, replyTotalCount,
        likeTotalCount, celebName, grade, favoriteOrder, beManager, beSubManager, tagId, tag, tags, celebThumbnail, managerId,
        managerNickName, managerProfileImage, managerLevel, managerLevelImage, subManagerCount, thumbnail, thumbnail, image,
        isOpen, official, joined, waitingMemberCount, celebId, Gender.entries[celebGender.ordinal],
        ZeroIds.zeroId, true, shareLink,
    )

    private fun NetworkCommunityPostDetail.toPostDetail(shareLink: String) = CommunityPostDetail(
        id, communityId, title, content, images.map { PostImage(it, it) }, null, createTime, modifyTime, latestUpdateTime,
        likeCount, replyCount, reportCount, myLike, myReport, writerId, level, levelImage, nickName, isNotice, readCount,
        popularityIndex, deleted, mine, profileImage, writerGrade, reviewing, reject, postType, shareLink,
    )

    /** The user's own comments in a community (communities/{communityId}/my/replies), newest first, a page after `cursor`. */
    suspend fun fetchMyComments(communityId: Long, cursor: String): Result<List<CommunityComment>> = runCatching {
        repository.getSearchResults(communityId, cursor, 20).map { it.toComment(false) }
    }.recoverCatching { failureOf(it) }

    /** The replies to one comment (replies/{replyId}/sublevel), `limit` of them from `cursor` on. */
    suspend fun fetchReplies(communityId: Long, postId: Long, replyId: Long, cursor: String, limit: Int, home: Boolean): Result<List<CommunityComment>> = runCatching {
        repository.createTopic(communityId, postId, replyId, cursor, limit, home).communityReplies.map { it.toComment(false, CommentType.REPLY) }
    }.recoverCatching { failureOf(it) }

    /** Writes a reply to the comment `upperReplyId`, naming `mentionId`'s writer (communities/{communityId}/{postId}/replies). */
    suspend fun writeReply(communityId: Long, postId: Long, content: String, mentionId: Long, upperReplyId: Long): Result<NetworkCommunityCommentInfo> = runCatching {
        repository.queryCommunity(communityId, postId, content, mentionId, upperReplyId)
    }.recoverCatching { ok.replyFailureOf(it) }

    private fun NetworkCommunityCommentItem.toComment(onTop: Boolean, type: CommentType = CommentType.COMMENT) = CommunityComment(
        id, writerId, writerNickname, writerImageUrl, writerLevel, writerLevelImageUrl, content, likeCount, reportCount,
        createDateTime, isDeletedFromManager, isLiked, isReported, isMine, cursor, replyLevel, mentionId, mentionNickname,
        replyCount, postId, communityId, upperReplyId, isPostDeleted, writerGrade, isPostReported, isReviewing,
        type, isBest, onTop,
    )

    /** The user's own member of the community (communities/{communityId}/members/me). */
    suspend fun fetchMemberCount(communityId: Long): Result<CommunityMember> = runCatching {
        repository.getUserSettings(communityId).userProfile.let {
            CommunityMember(it.id, it.communityId, it.id, it.grade, it.joinTime, it.status, it.statusChangeTime, it.level, it.mine,
                it.nickName, it.profileImage, it.levelImage, it.countryId, it.countryName, it.celebId, it.celebName, it.celebThumbnail,
                it.voteCount, it.beManager, it.hasReport, it.userId, it.isDrop, it.isWithdrawn)
        }
    }.recoverCatching { failureOf(it) }

    /** A member's profile (communities/{communityId}/members/{userId}): the member, and what they did in each community they are in. */
    suspend fun fetchGroupInfo(communityId: Long, userId: Long): Result<CommunityMemberProfile> = runCatching {
        repository.markRead(communityId, userId).let { profile ->
            val it = profile.member
            CommunityMemberProfile(
                CommunityMember(it.id, it.communityId, it.memberId, it.grade, it.joinTime, it.status, it.statusChangeTime, it.level,
                    it.mine, it.nickName, it.profileImage, it.levelImage, it.countryId, it.countryName, it.celebId, it.celebName,
                    it.celebThumbnail, it.voteCount, it.beManager, it.hasReport, userId, it.isDrop, it.isWithdrawn),
                profile.communities.map {
                    CommunityMemberActivity(it.id, it.name, it.memberCount, it.latestActionDateTime, it.postTotalCount,
                        it.replyTotalCount, it.likeTotalCount, it.reportTotalCount, it.thumbnail)
                },
            )
        }
    }.recoverCatching { failureOf(it) }

    /** The popular posts of every community (posts/popularity), `limit` of them from `cursor` on (the first page without one). */
    suspend fun fetchTrending(limit: Int, cursor: String?): Result<List<CommunityPostItem>> = runCatching {
        repository.getRecommendations(cursor.orEmpty(), limit).map { it.toCommunityPostItem() }
    }.recoverCatching { failureOf(it) }

    /** Whether the post's community and the post still exist (isAccessible). */
    suspend fun extractArtistInfo(postId: String, boardId: String): Result<NetworkCommunityPostExist> = runCatching {
        repository.getThreadDetail(boardId.toLong(), postId.toLong())
    }.recoverCatching { failureOf(it) }

    /** A page of a community's posts (communities/{communityId}/posts), of one category, from `cursor` on (the first page without one). */
    suspend fun fetchPosts(communityId: Long, category: PostCategory, cursor: String?): Result<List<CommunityPostItem>> = runCatching {
        repository.communityApi.W(communityId, CommunityPostFilter.All.code, "", cursor.orEmpty(), POST_PAGE, category.code)
            .data.orEmpty().map { it.toCommunityPostItem() }
    }.recoverCatching { failureOf(it) }

    /** A page of a community's photo board (communities/{communityId}/photos), `limit` photos from `cursor` on (the first page without one). */
    suspend fun fetchPhotos(communityId: Long, cursor: String?, limit: Int): Result<List<CommunityPhotos>> = runCatching {
        repository.communityApi.getPhotos(communityId, false, limit, cursor.orEmpty()).data.orEmpty()
            .map { CommunityPhotos(it.id, it.postId, it.viewOrder, it.mediaType, it.fileCount, it.endpoint, it.writerId, it.level, it.nickName, it.cursor, it.createDateTime, it.myReport, it.reviewing) }
    }.recoverCatching { failureOf(it) }

    /** A page of a community's posts whose title or text holds `searchText` (communities/{communityId}/posts), from `cursor` on. */
    suspend fun fetchSearchedPosts(communityId: Long, searchText: String, cursor: String?): Result<List<CommunityPostItem>> = runCatching {
        repository.communityApi.W(communityId, CommunityPostFilter.All.code, searchText, cursor.orEmpty(), POST_PAGE, null)
            .data.orEmpty().map { it.toCommunityPostItem() }
    }.recoverCatching { failureOf(it) }

    /** The community's most liked posts (communities/{communityId}/posts/popularity), `limit` of them. */
    suspend fun fetchCommunityPopularPosts(communityId: Long, limit: Int): Result<List<CommunityPostItem>> = runCatching {
        repository.communityApi.V(communityId, limit).data.orEmpty().map { it.toCommunityPostItem() }
    }.recoverCatching { failureOf(it) }

    /** Joins the community (POST communities/{communityId}/members). */
    suspend fun join(communityId: Long): Result<NetworkCommunityJoinInfo> = runCatching {
        repository.getCommunityStatus(communityId)
    }.recoverCatching { failureOf(it) }

    /** The join's reward for the activity's reward dialog (MainActivityCallbacks kind 0): the first the server paid, with the community's picture where it has none. */
    fun rewardOf(joinInfo: NetworkCommunityJoinInfo) = joinInfo.rewards.firstOrNull()
        ?.let { app.community2.CommunityJoinReward(it.thumbnail.ifEmpty { joinInfo.thumbnailUrl }, it.solroro, it.type) }

    override suspend fun join(communityId: String) = join(communityId.toLong()).map {
        community.CommunityJoinInfo(community.CommunityJoinMember(it.member.communityId, it.member.grade.toGrade()),
            it.rewards.mapTo(ArrayList()) { reward -> app.model.RalveNo(app.model.RalveNoAmount(app.model.CurrencyType.Solroro, reward.solroro)) }, it.thumbnailUrl)
    }

    /**
     * A page of a community's members of one filter (communities/{communityId}/members): after the member whose cursor is
     * `query`, those whose nickname holds `cursor` (the names the member list's jobs give them), with the counts when
     * `describeContents`. The server answers each filter's list under members; the managers' filter fills managers.
     */
    suspend fun fetchWithDefaults(
        communityId: Long,
        filter: MemberFilterType,
        describeContents: Boolean = false,
        query: String? = null,
        cursor: String? = null,
        limit: Int = MEMBER_PAGE,
    ): Result<CommunityMembers> = runCatching {
        val page = repository.fetchMemberProfile(communityId, filter, describeContents, cursor.orEmpty(), limit, query.orEmpty())
        val list = ArrayList(page.members.map { it.toMemberItem() })
        val waiting = ArrayList(page.waitingMembers.map { it.toMemberItem() })
        if (filter == MemberFilterType.Manager) CommunityMembers(waiting, page.waitingMembersCount, ArrayList(), 0, list, page.membersCount)
        else CommunityMembers(waiting, page.waitingMembersCount, list, page.membersCount, ArrayList(), 0)
    }.recoverCatching { failureOf(it) }

    /** How many wait to be let in (communities/{communityId}/members, filter 1, with its count). */
    suspend fun suspendJoinPendingCount(communityId: Long): Result<Long> = runCatching {
        repository.fetchMemberProfile(communityId, MemberFilterType.Waiting, true, "", 1, "").waitingMembersCount
    }.recoverCatching { failureOf(it) }

    /** The waiting members shown so far (the join-request list pages on from its last one). */
    private var joinPending = emptyList<CommunityMemberItem>()

    /**
     * The waiting members whose nickname holds `keyword`: the first page on a refresh, else the list so far with the
     * page after its last member.
     */
    suspend fun suspendSearchJoinPending(keyword: String, communityId: Long, isRefresh: Boolean): Result<List<CommunityMemberItem>> = runCatching {
        val shown = if (isRefresh) emptyList() else joinPending
        val page = repository.fetchMemberProfile(communityId, MemberFilterType.Waiting, false, keyword, MEMBER_PAGE, shown.lastOrNull()?.cursor.orEmpty())
        (shown + page.waitingMembers.map { it.toMemberItem() }).also { joinPending = it }
    }.recoverCatching { failureOf(it) }

    /** Lets a waiting member in or refuses them (PUT communities/{communityId}/members/{userId}). */
    suspend fun suspendDecidePendingMember(memberId: Long, communityId: Long, decision: MemberStatus): Result<NetworkCommunityResult> = runCatching {
        repository.getPollOptions(communityId, memberId, if (decision == MemberStatus.Approval) NetworkCommunityMemberState.Approve else NetworkCommunityMemberState.Reject)
    }.recoverCatching { failureOf(it) }

    override suspend fun changeMemberStatus(communityId: String, memberId: String, action: MemberStatus) =
        suspendDecidePendingMember(memberId.toLong(), communityId.toLong(), action)

    override suspend fun fetchCommunityState(communityId: String): Result<NetworkCommunityResult> = runCatching {
        repository.fetchState(communityId.toLong())
    }.recoverCatching { failureOf(it) }

    /** A manager's role action on a member (PUT communities/{communityId}/members/{userId}); a 409 refuses it. */
    override suspend fun updateMemberRole(communityId: Long, memberId: Long, action: app.community2.CommunityMemberAction): Result<NetworkCommunityResult> = runCatching {
        repository.getPollOptions(communityId, memberId, when (action) {
            app.community2.CommunityMemberAction.KickOut -> NetworkCommunityMemberState.Ban
            app.community2.CommunityMemberAction.Delegate -> NetworkCommunityMemberState.Delegate
            app.community2.CommunityMemberAction.Appoint -> NetworkCommunityMemberState.AssignManager
            app.community2.CommunityMemberAction.Dismiss -> NetworkCommunityMemberState.Demote
        })
    }.recoverCatching { if (it is app.error.Conflict) throw errors.ActionNotAllowedException() else failureOf(it) }

    private fun NetworkCommunityMemberItem.toMemberItem() = CommunityMemberItem(
        memberId, grade, joinTime, status, statusChangeTime, nickName, profileImage, level, levelImage, countryId, voteCount, beManager,
        mine, cursor,
    )

    /** A page of the user's own posts in a community (communities/{communityId}/my/posts), from `cursor` on (the first page without one). */
    suspend fun fetchRecentActivity(communityId: Long, cursor: String?): Result<List<CommunityPostItem>> = runCatching {
        repository.communityApi.j(communityId, cursor.orEmpty(), POST_PAGE).data.orEmpty().map { it.toCommunityPostItem() }
    }.recoverCatching { failureOf(it) }

    /** Deletes the user's post (DELETE communities/{communityId}/posts/{postId}). */
    suspend fun deletePost(communityId: Long, postId: Long): Result<Unit> = runCatching {
        repository.communityApi.O(communityId, postId)
        Unit
    }.recoverCatching { failureOf(it) }

    /** Leaves the community (DELETE communities/{communityId}/members). */
    suspend fun quitCommunity(communityId: Long): Result<Unit> = runCatching {
        repository.communityApi.U(communityId)
        Unit
    }.recoverCatching { failureOf(it) }

    /** Closes the manager's community (DELETE communities/{communityId}). */
    suspend fun closeCommunity(communityId: Long): Result<Unit> = runCatching {
        repository.communityApi.k(communityId)
        Unit
    }.recoverCatching { failureOf(it) }

    /** The ids of posts deleted from a post's screen, for the lists that show them. */
    val deletedPostIds = MutableSharedFlow<Long>()

    private fun NetworkCommunityPostItem.toCommunityPostItem() = CommunityPostItem(
        id, title, isDeleted, likeCount, replyCount, reportCount, readCount, fileCount.toInt(), writerId, popularityIndex, cursor,
        latestUpdateTime, level, levelImageUrl, profileImage, nickname, mainImageUrl, isLiked, isReported, isNotice, communityId,
        communityName, mainMediaType, isReviewing, postType,
    )

    private companion object {
        /** How many replies the replies screen shows in its one list. */
        const val REPLY_LIMIT = 100

        /** How many tags the community tab asks for. */
        const val TAG_PAGE = 20

        /** How many posts a page of a community's posts holds. */
        const val POST_PAGE = 20

        /** How many members a page of a member list holds. */
        const val MEMBER_PAGE = 20
    }

    override suspend fun fetchPostDetail(communityId: String, postId: String, fromHome: Boolean) = fetchPost(communityId.toLong(), postId.toLong(), fromHome)

    override suspend fun fetchComments(communityId: String, postId: String, cursor: String, limit: Int, fromHome: Boolean) =
        fetchComment(communityId.toLong(), postId.toLong(), limit, cursor, fromHome)

    override suspend fun incrementLikeCount(postId: String, communityId: String) = fetchGroupDetail(communityId.toLong(), postId.toLong()).map { }

    override suspend fun loadReplies(postId: String, communityId: String, commentId: String, fromHome: Boolean) =
        fetchReplies(communityId.toLong(), postId.toLong(), commentId.toLong(), "", REPLY_LIMIT, fromHome)

    override suspend fun submitReply(postId: String, communityId: String, text: String, mentionUserId: String, commentId: String) =
        writeReply(communityId.toLong(), postId.toLong(), text, mentionUserId.toLongOrNull() ?: 0, commentId.toLong()).map { }

    override suspend fun loadAdminIds(): Set<String> = runCatching { fetchAdminIds() }.getOrDefault(emptySet())

    override suspend fun checkCommentWritable(postId: String, communityId: String) = fetchUnreadCount(communityId.toLong(), postId.toLong()).map { }

    override suspend fun changePostCategory(postId: String, communityId: String, postType: network.community.model.PostType) =
        changePostCategory(postId, communityId, postType.code)

    /** The post moved to the category of code [postType]: the post screen's move sends its dialog's codes (Attendance's 3 has no PostType). */
    suspend fun changePostCategory(postId: String, communityId: String, postType: Int): Result<Unit> = runCatching {
        repository.communityApi.m(communityId.toLong(), postId.toLong(), postType)
        Unit
    }.recoverCatching { failureOf(it) }

    override suspend fun deletePost(postId: String, communityId: String, byManager: Boolean) =
        if (byManager) runCatching { repository.communityApi.s(communityId.toLong(), postId.toLong()); Unit }.recoverCatching { failureOf(it) }
        else deletePost(communityId.toLong(), postId.toLong())

    override suspend fun reportPost(postId: String, communityId: String, reason: app.model.ReportReason, detail: String) = runCatching {
        repository.uploadFile(communityId.toLong(), postId.toLong(), detail.ifBlank { reason.name }, network.model.ReportType.valueOf(reason.name)).reportCount > 1
    }.recoverCatching { failureOf(it) }

    override suspend fun reportComment(postId: String, communityId: String, commentId: String, reason: app.model.ReportReason, detail: String) = runCatching {
        repository.uploadImage(communityId.toLong(), postId.toLong(), commentId.toLong(), detail.ifBlank { reason.name }, network.model.ReportType.valueOf(reason.name)).reportCount > 1
    }.recoverCatching { failureOf(it) }

    override suspend fun deleteComment(postId: String, communityId: String, commentId: String, isMine: Boolean) = runCatching {
        if (isMine) repository.removePost(communityId.toLong(), postId.toLong(), commentId.toLong())
        else repository.deleteComment(communityId.toLong(), postId.toLong(), commentId.toLong())
        Unit
    }.recoverCatching { failureOf(it) }

    override suspend fun likeComment(postId: String, communityId: String, commentId: String) = runCatching {
        repository.getSubscriptions(communityId.toLong(), postId.toLong(), commentId.toLong())
        Unit
    }.recoverCatching { failureOf(it) }

    override suspend fun blockUser(userId: String) = runCatching { users.rejectUser(userId); Unit }.recoverCatching { failureOf(it) }

    override fun observeComment(postId: String, communityId: String, commentId: String) = flow {
        var cursor = ""
        while (true) {
            val page = fetchComment(communityId.toLong(), postId.toLong(), POST_PAGE, cursor).getOrThrow().comments
            page.firstOrNull { it.id.toString() == commentId }?.let { return@flow emit(it.toCommunityComment()) }
            cursor = page.lastOrNull()?.cursor?.takeIf { page.size >= POST_PAGE } ?: return@flow
        }
    }
}
