/*
 * Writes one loaded page of a post's comments together with its next cursor; PostsRemoteMediator
 * runs it inside a Room transaction so that both change together.
 */
package app.paging

import androidx.paging.LoadType
import app.community2.CommunityPostCommentEntity
import app.community2.CommunityPostCommentRemoteCursor

class SavePostsBlock(
    private val loadType: LoadType,
    private val mediator: PostsRemoteMediator,
    private val nextKey: String?,
    private val posts: List<CommunityPostCommentEntity>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val postDao = mediator.postDao
        val remoteKeyDao = mediator.remoteKeyDao
        val communityId = mediator.communityId
        val postId = mediator.postId

        // on refresh, drop the stored comments and cursor of this post first
        if (loadType == LoadType.REFRESH) {
            remoteKeyDao.clearRemoteKeys(communityId = communityId, postId = postId)
            postDao.clearPosts(communityId = communityId, postId = postId)
        }
        // The cursor row is replaced on every load, appends included, so a null nextKey marks the
        // end for later appends.
        remoteKeyDao.insertOrReplace(
            CommunityPostCommentRemoteCursor(
                communityId = communityId, postId = postId, nextCursor = nextKey
            )
        )
        // Best and regular comments are inserted in one call.
        postDao.insertAll(posts)
    }
}
