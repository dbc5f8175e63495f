/*
 * Backs a keyword search over one community's posts with Room for Paging 3. Each load asks the API
 * for posts matching the keyword, maps every returned item to a CommunitySearchedPostEntity, and
 * writes the entities together with the next cursor in one transaction. REFRESH starts without a
 * cursor, fetches three pages' worth, and first clears the stored cursor and this community's
 * searched posts. APPEND continues from the stored cursor, and PREPEND never fetches. An empty
 * response stores a null cursor, which ends pagination both now and on the next APPEND.
 */
package app.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import app.api2.CommunityApi
import dao.CommunitySearchedPostDao
import dao.CommunitySearchedPostRemoteCursorDao
import app.community2.CommunitySearchedPostEntity
import app.community2.CommunitySearchedPostRemoteCursor
import event.toEventAction
import app.error.ApiException
import image.toResizedS3Url
import java.util.concurrent.CancellationException
import mapper.toAddressModel
import media.toFileFormat
import network.CommunityPostFilter
import network.community.model.NetworkCommunityPostItem
import post.toUiType
import app.storage.DatabaseHolder

@OptIn(ExperimentalPagingApi::class)
class CommunitySearchMediator(
    private val database: DatabaseHolder,
    private val communityId: String,
    private val keyword: String,
    private val postsDao: CommunitySearchedPostDao,
    private val keysDao: CommunitySearchedPostRemoteCursorDao,
    private val api: CommunityApi,
) : RemoteMediator<Int, NetworkCommunityPostItem>() {

    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NetworkCommunityPostItem>
    ): MediatorResult {
        return try {
            val cursor = when (loadType) {
                LoadType.REFRESH -> null
                // Results only extend forward, so prepend reports the end at once.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteReplyKey = database.roomDatabase.withTransaction {
                        keysDao.getRemoteCursor()
                    }
                    // No stored cursor means the last load came back empty, so no further request
                    // is made.
                    remoteReplyKey.nextCursor ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            // the initial refresh loads three pages at once
            val pageSize = if (loadType == LoadType.REFRESH) {
                // With a config page size of 20, refresh asks for 60 items and each append asks
                // for 20.
                state.config.pageSize * 3
            } else {
                state.config.pageSize
            }

            val items = api.requestWithDefaults(
                communityId,
                CommunityPostFilter.All,
                keyword = keyword,
                pageSize = pageSize,
                cursor = cursor ?: "",
            )
            // Taken from the last returned item. An empty response yields null and ends
            // pagination.
            val nextCursor = items.lastOrNull()?.cursor

            // transaction and insert items
            database.roomDatabase.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    keysDao.deleteAll()
                    postsDao.deleteByCommunityId(communityId)
                }
                // insert keys
                keysDao.insert(CommunitySearchedPostRemoteCursor("CommunitySearchedPostCursor", nextCursor))
                // insert items
                val post = items.map {
                    // The badge is converted once and supplies the level name, image and label
                    // below.
                    val level = it.badge.toAddressModel()
                    CommunitySearchedPostEntity(
                        cursor = it.id,
                        communityId = communityId,
                        title = it.title,
                        likeCount = it.likeCount,
                        isMyLike = it.isLiked,
                        reviewCount = it.replyCount,
                        fileCount = it.fileCount,
                        mediaUrl = it.mainImageUrl.toResizedS3Url(267, 267),
                        mediaFormat = it.mainMediaType.toFileFormat().name,
                        latestUpdateDate = it.latestUpdateTime.toMillis(),
                        artistId = it.writerId.toString(),
                        communityLevelImage = it.levelImageUrl,
                        artistLevelName = level.name,
                        artistLevelImage = level.imageUrl,
                        artistLevelLabel = level.label.name,
                        artistProfileImage = it.profileImage.toResizedS3Url(240, 240),
                        artistName = it.nickname,
                        type = it.postType.toUiType().name,
                    )
                }
                // This runs in the same transaction as the cursor insert, so a reader never sees
                // new rows without their cursor, or the reverse.
                postsDao.insertAll(post)
            }
            MediatorResult.Success(endOfPaginationReached = nextCursor == null)

        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops. ApiException becomes an event
            // action, and other errors are returned as they are.
            if (e is CancellationException) throw e
            val error = if (e is ApiException) e.toEventAction() else e
            // A failed refresh drops the stored cursor; a failed append keeps it, so the retry continues from it.
            if (loadType == LoadType.REFRESH) keysDao.deleteAll()
            MediatorResult.Error(error)
        }
    }
}
