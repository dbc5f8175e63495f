/*
 * Fetches the top-level replies of one community post from CommunityApi page by page and stores
 * them locally for a Paging pager. A refresh starts with no cursor, an append first reads the
 * stored cursor through DeleteRemoteKeysBlock in a transaction, and a prepend never loads. Each
 * response is mapped to comment entities, then SavePostsBlock writes the rows and the next cursor
 * in one transaction. The returned result only tells the pager whether more pages remain.
 */
package app.paging

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import app.api2.CommunityApi
import app.community2.CommunityPostCommentEntity
import app.community2.CommunityPostCommentRemoteCursor
import app.database.queries.ArtistStatementsI
import app.database.queries.ArtistStatementsJ
import app.error.ApiException
import app.event.ui.toEventAction
import app.screen.compose.toPostEntity
import app.storage.DatabaseHolder
import java.util.concurrent.CancellationException

class PostsRemoteMediator(
    val communityId: String,
    val postId: String,
    val forceRefresh: Boolean,
    val database: DatabaseHolder,
    val postDao: ArtistStatementsI,
    val remoteKeyDao: ArtistStatementsJ,
    val api: CommunityApi
) : RemoteMediator<String, CommunityPostCommentEntity>() {
    override suspend fun initialize(): InitializeAction {
        // Every pager start refreshes from the network, even when comments of this post are
        // already stored.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<String, CommunityPostCommentEntity>
    ): MediatorResult {
        try {
            val userCursor = when (loadType) {
                LoadType.REFRESH -> null
                // Replies only extend forward from the first page, so a prepend ends at once.
                LoadType.PREPEND ->
                    return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                LoadType.APPEND -> {
                    // The stored cursor of this community and post decides where an append
                    // resumes.
                    val remoteKey =
                        database.database.withTransaction(DeleteRemoteKeysBlock(this))
                    // a missing next cursor means the end of pagination for append was reached
                    (remoteKey as CommunityPostCommentRemoteCursor).nextCursor
                        ?: return MediatorResult.Success(
                            endOfPaginationReached = true
                        )
                }
            }

            // A refresh asks for three pages at once, so a pageSize of 20 requests 60 replies,
            // while an append asks for one page.
            val response = api.getTopLevelReplies(
                pageSize = if (loadType == LoadType.REFRESH)
                    state.config.pageSize * 3
                else
                    state.config.pageSize,
                communityId = communityId,
                postId = postId,
                cursor = userCursor.orEmpty(),
                forceRefresh = forceRefresh
            )

            // Best comments are mapped only on refresh and flagged isBest, so appends never store
            // them again.
            val best = if (loadType == LoadType.REFRESH) {
                response.bestComments.map {
                    it.toPostEntity(
                        communityId = communityId,
                        postId = postId,
                        isBest = true
                    )
                }
            } else {
                emptyList()
            }

            val comments =
                response.communityComments.map {
                    it.toPostEntity(
                        communityId = communityId,
                        postId = postId,
                        isBest = false
                    )
                }
            val posts = comments + best

            // No regular comments, or a last regular comment without a cursor, gives a null key
            // and ends pagination.
            val nextKey = comments.lastOrNull()?.cursor

            // Room rolls the transaction back if any write fails, so the cleared rows, the cursor
            // and the new comments change together.
            database.database.withTransaction(
                SavePostsBlock(
                    loadType = loadType,
                    mediator = this,
                    nextKey = nextKey,
                    posts = posts
                )
            )

            // The same nextKey was just saved, so the reported end and the stored cursor agree.
            return MediatorResult.Success(endOfPaginationReached = nextKey == null)
        } catch (e: Throwable) {
            // Cancellation is rethrown; a failed refresh drops this post's stored cursor before
            // the error is returned, a failed append keeps it, so the retry continues from it.
            if (e is CancellationException)
                throw e
            else {
                // An ApiException is converted by toEventAction, and any other throwable is
                // returned unchanged.
                val error = if (e is ApiException) e.toEventAction() else e
                // This clear runs outside a transaction, and the stored comments are left in
                // place.
                if (loadType == LoadType.REFRESH) remoteKeyDao.clearRemoteKeys(
                    communityId = communityId,
                    postId = postId
                )
                return MediatorResult.Error(error)
            }
        }
    }
}
