/*
 * Wraps the remote community calls for replying, joining, editing, liking, reporting and creating
 * posts as suspend functions, each returning a Result. Each method calls remoteApi first and maps
 * the response into a domain value. Any local step (saveAndNotify, updateExtendedSettings,
 * writeChain, authorDao, itemDao) runs only after that call returns, so a failed request leaves
 * local state untouched. A local step that throws still fails the whole call, even though the
 * server has already accepted the request.
 */
package app.community.mapping

import android.net.Uri
import app.account.toEnumType
import app.community.util.toMemberRole
import app.community2.CommunityPostEntity
import app.error.ApiException
import app.error.toDomainException
import app.invite.ui.toAccessType
import app.model.PostArtItemType
import app.model.SelectedItem
import app.ui.support.mapToListItems
import app.ui.util3.toReportReason
import community.CommunityJoinInfo
import community.CommunityJoinMember
import community.CommunityPostId
import community.GroupMemberAccessType
import java.util.concurrent.CancellationException

// Every call returns a Result: cancellation is rethrown, API errors are mapped before they are wrapped.
class DataRepository : CommunityRepository {

    override suspend fun refreshAlbum(
        communityId: String,
        postId: String,
        comment: String,
    ): Result<Unit> = try {

        // The reply is created with its two trailing arguments set to null. The reply the server
        // returns, not the comment text, is what gets passed on to saveAndNotify.
        val result = remoteApi.createReply(communityId, postId, comment, null, null)

        saveAndNotify(communityId, postId, result.communityReply)

        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainException() else e)
    }

    override suspend fun loadMetadata(communityId: String): Result<CommunityJoinInfo> = try {
        val response = remoteApi.addMembers(communityId)

        // The member's communityId is taken from the response member's id, not from the
        // communityId parameter. Its role comes from grade.
        val member = response.member.run {
            CommunityJoinMember(communityId = id, role = grade.toMemberRole())
        }

        Result.success(
            CommunityJoinInfo(
                member = member,
                rewards = response.rewards.mapToListItems(),
                thumbnailUrl = response.thumbnailUrl,
            )
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainException() else e)
    }


    override suspend fun uploadFile(
        communityId: String,
        postId: String,
        title: String,
        description: String,
        accessType: Boolean,
        postType: PostArtItemType?,
        componentImages: List<Uri>,
    ): Result<CommunityPostId> = try {

        // A null postType is sent as a null type. Otherwise toEnumType converts it before the
        // request.
        val response = remoteApi.updatePost(
                communityId = communityId,
                postId = postId,
                title = title,
                description = description,
                accessType = accessType,
                type = postType?.toEnumType(),
                photos = componentImages
            )

        // The numeric response id is turned into a string to build the CommunityPostId.
        Result.success(CommunityPostId(response.id.toString()))
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainException() else e)
    }

    override suspend fun refreshTags(
        communityId: String,
        postId: String,
    ): Result<Unit> = try {

        remoteApi.likePost(communityId, postId)

        // This only runs after likePost returns. If the like request throws, no local update
        // happens.
        updateExtendedSettings(communityId, postId)

        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainException() else e)
    }

    override suspend fun checkQuota(
        reason: SelectedItem,
        communityId: String,
        postId: String,
        description: String,
    ): Result<Boolean> = try {

        val result = remoteApi.reportPost(
            communityId = communityId,
            postId = postId,
            description = description,
            reason = reason.toReportReason(),
        )

        // A post with three or more reports counts as flagged.
        val flagged = result.reportCount >= 3L

        // Both local updates run after the report is sent and the flag is computed. If either
        // throws, the call returns a failure even though the report was already accepted.
        writeChain(communityId, postId)

        authorDao.incrementQuota(communityId, postId)

        Result.success(flagged)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainException() else e)
    }

    override suspend fun saveMediaItem(
        authorId: String,
        createdAt: String,
        contentType: String,
        isLocked: Boolean,
        contentCategory: PostArtItemType?,
        mediaUrls: List<Uri>,
    ): Result<CommunityPostId> = try {

        val response = remoteApi.createPost(
                communityId = authorId,
                title = createdAt,
                description = contentType,
                photos = mediaUrls,
                accessType = isLocked,
                type = contentCategory?.toEnumType()
            )

        val postId = CommunityPostId(response.id.toString())

        // A non-numeric id falls back to -1. For example, "42" becomes 42, while "abc" becomes -1.
        val id = postId.id.toLongOrNull() ?: -1L

        // The cached entity keeps only the first media URI, or an empty string when the list is
        // empty. contentCategory stores the enum name, or an empty string when it is null.
        val entity = CommunityPostEntity(
            id = id,
            authorId = authorId,
            communityPostId = createdAt,
            createdAt = 0L,
            isVerification = false,
            communityId = 0L,
            isLocked = mediaUrls.size.toLong(),
            mediaUrl = mediaUrls.firstOrNull()?.toString() ?: "",
            mimeType = "Jpeg",
            communityReplyId = 0L,
            category = "",
            replyIds = "",
            tagIds = "",
            answers = "",
            visibility = "None",
            pendingModeration = "",
            processingStatus = "",
            contentCategory = contentCategory?.name ?: "",
        )

        // The entity is saved only after createPost succeeds. A throwing saveItem turns the result
        // into a failure even though the post exists remotely.
        itemDao.saveItem(entity)
        
        Result.success(postId)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainException() else e)
    }

    override suspend fun createShareLink(
        communityId: String,
        communityPostId: String,
        createdAt: String,
        isLocked: String,
        url: Uri,
        searchQuery: Uri,
        accessType: GroupMemberAccessType,
    ): Result<String> = try {

        // url is sent as the media and searchQuery as the thumbnail. The group access type is
        // converted with toAccessType before sending.
        val response = remoteApi.createPostWithMedia(
                media = url,
                thumbnail = searchQuery,
                communityId = communityId,
                communityPostId = communityPostId,
                createdAt = createdAt,
                isLocked = isLocked,
                access = accessType.toAccessType()
            )

        // The returned string is the server's id for the new post.
        Result.success(response.id.toString())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainException() else e)
    }

}
