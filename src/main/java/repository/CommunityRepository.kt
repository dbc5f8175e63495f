package repository

import app.community2.Community
import app.community2.CommunityMemberItem
import network.community.model.MemberFilterType
import network.community.model.NetworkArtistMember

/**
 * The community repository of the other version's view models (Koin's `scope.get()`), with the members they
 * call; app/community3/CommunityRepositoryImpl answers it over the app's community API.
 */
interface CommunityRepository {
    /** The community (communities/{communityId}). */
    suspend fun fetchCommunity(communityId: String): Result<Community>

    /** Closes the manager's community (DELETE communities/{communityId}). */
    suspend fun closeCommunity(communityId: String): Result<Unit>

    /** A page of the community's members of `filter` whose nickname holds `keyword`, after `cursor` (the first page without one). */
    suspend fun fetchMembers(communityId: String, keyword: String, filter: MemberFilterType, cursor: String): Result<List<CommunityMemberItem>>

    /** The service's own managers (communities/managers). */
    suspend fun getSolroroAdmin(): Result<List<NetworkArtistMember>>

    /** Unblocks a banned member (PUT communities/{communityId}/members/{memberId}, preset UnBan). */
    suspend fun unbanUser(communityId: String, memberId: String): Result<Boolean>

    /** A page of the community's invitations whose nickname holds `keyword`, after `cursor`, with their count (communities/{communityId}/invitees). */
    suspend fun fetchInvitees(communityId: String, keyword: String, cursor: String): Result<network.community.model.NetworkCommunityInvitedUsers>

    /** Withdraws an invitation (PUT communities/{communityId}/invite/{inviteId}, filter Cancel). */
    suspend fun cancelInvitation(communityId: String, invitationId: String): Result<Boolean>

    /** The community for its management screen (communities/{communityId}): its link, whether members wait, the user's grade, how it admits members. */
    suspend fun getCommunity(communityId: String): Result<app.community3.CommunityManagementInfo>

    /** A manager's role action on a member (PUT communities/{communityId}/members/{userId}): the members tab's actions. */
    suspend fun updateMemberRole(communityId: Long, memberId: Long, action: app.community2.CommunityMemberAction): Result<network.community.NetworkCommunityResult>

    /** Lets a waiting member in or refuses them (PUT communities/{communityId}/members/{memberId}, preset Approve or Reject): the join requests. */
    suspend fun changeMemberStatus(communityId: String, memberId: String, action: app.community2.MemberStatus): Result<network.community.NetworkCommunityResult>

    /** Lets every waiting member in (PUT communities/{communityId}/members/all): the join requests' approve-all. */
    suspend fun fetchCommunityState(communityId: String): Result<network.community.NetworkCommunityResult>

    /** Joins the community (POST communities/{communityId}/members): the member it made and the join's rewards. */
    suspend fun join(communityId: String): Result<community.CommunityJoinInfo>
    /** One post (communities/{communityId}/posts/{postId}; `fromHome`: the home's view), with its share link: the post detail. */
    suspend fun fetchPostDetail(communityId: String, postId: String, fromHome: Boolean): Result<app.community2.CommunityPostDetail>

    /** A page of the post's comments (replies/toplevel) after `cursor` (the first page, with the best ones, without one). */
    suspend fun fetchComments(communityId: String, postId: String, cursor: String, limit: Int, fromHome: Boolean): Result<app.community2.CommunityPostComments>

    /** Likes the post (communities/{communityId}/posts/{postId}/like). */
    suspend fun incrementLikeCount(postId: String, communityId: String): Result<Unit>

    /** The replies to the comment `commentId` (replies/{commentId}/sublevel), oldest first. */
    suspend fun loadReplies(postId: String, communityId: String, commentId: String, fromHome: Boolean): Result<List<app.community2.CommunityComment>>

    /** Writes a reply to the comment `commentId` naming `mentionUserId` (communities/{communityId}/{postId}/replies). */
    suspend fun submitReply(postId: String, communityId: String, text: String, mentionUserId: String, commentId: String): Result<Unit>

    /** The ids of the service's own managers (their names open no user info). */
    suspend fun loadAdminIds(): Set<String>

    /** The comment `commentId` of the post, looked up in the post's comments (replies/toplevel): the replies screen's head. */
    fun observeComment(postId: String, communityId: String, commentId: String): kotlinx.coroutines.flow.Flow<community.CommunityComment>

    /** Whether the user may comment now (communities/{communityId}/{postId}/replies/writable; a wait fails with app.error2.Wait). */
    suspend fun checkCommentWritable(postId: String, communityId: String): Result<Unit>

    /** Moves the post to another category (PUT communities/{communityId}/posts/{postId}/props, the manager's). */
    suspend fun changePostCategory(postId: String, communityId: String, postType: network.community.model.PostType): Result<Unit>

    /** Deletes the post: the manager's delete (managers/posts/{postId}) or the writer's own (posts/{postId}). */
    suspend fun deletePost(postId: String, communityId: String, byManager: Boolean): Result<Unit>

    /** Reports the post (posts/{postId}/report): true when it has been reported before (blocking its writer is offered). */
    suspend fun reportPost(postId: String, communityId: String, reason: app.model.ReportReason, detail: String): Result<Boolean>

    /** Reports a comment (replies/{commentId}/report): true when it has been reported before. */
    suspend fun reportComment(postId: String, communityId: String, commentId: String, reason: app.model.ReportReason, detail: String): Result<Boolean>

    /** Deletes a comment: one's own (replies/{commentId}) or, a manager's delete, another's (managers/{postId}/replies/{commentId}). */
    suspend fun deleteComment(postId: String, communityId: String, commentId: String, isMine: Boolean): Result<Unit>

    /** Likes a comment (replies/{commentId}/like). */
    suspend fun likeComment(postId: String, communityId: String, commentId: String): Result<Unit>

    /** Blocks the user (users/{userId}/reject). */
    suspend fun blockUser(userId: String): Result<Unit>
}
