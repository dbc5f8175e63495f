/*
 * Syncs a community's photo posts from the network into the local database for a paging layer.
 * Each load picks a cursor by load type, fetches posts using the sort filter mapped from the
 * region, and stores the posts and the last item's cursor in one transaction. The next APPEND
 * reads that stored cursor back, so the key table and the post table advance together.
 */
package app.paging

import androidx.room.withTransaction
import app.api2.CommunityApi
import app.community2.CommunityPhotoPostRemoteCursor
import app.database.queries.AlbumWriter
import app.database.queries.ArtistWriter
import app.database.queries.PhotoPostDao
import app.error.ApiException
import app.paging2.BoolResult
import app.paging2.FlowOps
import app.paging2.InitialRefreshPolicy
import app.paging2.LoadType
import app.paging2.MediatorError
import app.paging2.MediatorResult
import app.paging2.PagingState
import app.storage.DatabaseHolder
import app.ui.widgets.requestWithDefaultTag
import app.ui4.toFailure
import community.RegionInfo
import java.util.concurrent.CancellationException
import network.community.model.NetworkCommunityPhotoPostFilterType

class PostRemoteMediator(
    private val database: DatabaseHolder,
    private val communityId: String,
    private val filterType: RegionInfo,
    private val statusDao: PhotoPostDao,
    private val keyDao: ArtistWriter,
    private val remoteKeyDao: AlbumWriter,
    private val api: CommunityApi
) : FlowOps() {
    /**
     * Requests a refresh as soon as paging starts, so stored posts are replaced before any append
     * runs.
     */
    override fun initializeAction(): InitialRefreshPolicy {
        return InitialRefreshPolicy.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState
    ): MediatorResult {
        val result = try {
            Result.success(
                run {
                    // Only APPEND resumes from a stored cursor. PREPEND is always reported as end
                    // of pagination, since this mediator never fetches backward.
                    val loadCursor = when (loadType) {
                        LoadType.REFRESH -> {
                            null
                        }
                        LoadType.PREPEND -> {
                            return@run BoolResult(true)
                        }
                        LoadType.APPEND -> {
                            val remoteKey: CommunityPhotoPostRemoteCursor? = database.db.withTransaction {
                                keyDao.getCursor()
                            }
                            val nextKey = remoteKey?.nextCursor
                            if (nextKey == null) {
                                // This is a non-local return from load itself: with no stored next
                                // cursor, appending ends without a network call.
                                return BoolResult(true)
                            }
                            nextKey
                        }
                    }
                    val count = when (loadType) {
                        // A refresh fetches two pages at once; for example, a pageSize of 20
                        // requests 40 posts.
                        LoadType.REFRESH -> state.config.pageSize * 2
                        else -> state.config.pageSize
                    }
                    val response = requestWithDefaultTag(
                        api = api,
                        communityId = communityId,
                        type = when (filterType) {
                            RegionInfo.KOREA -> NetworkCommunityPhotoPostFilterType.Latest
                            RegionInfo.DEFAULT -> NetworkCommunityPhotoPostFilterType.LikeCount
                        },
                        count = count,
                        cursor = loadCursor.orEmpty()
                    )
                    // An empty response also gives null here, which ends pagination.
                    val remoteKeyUpdate = response.lastOrNull()?.cursor
                    // Clearing, the cursor write and the insert share one transaction, so a
                    // refresh never leaves the table empty without the new posts.
                    database.db.withTransaction {
                        if (loadType == LoadType.REFRESH) {
                            statusDao.clearAll()
                        }
                        keyDao.insertCursor(remoteKeyUpdate)
                        statusDao.insertAll(response)
                    }
                    // No cursor on the last item means there is nothing more to load
                    BoolResult(remoteKeyUpdate == null)
                }
            )
        } catch (e: Throwable) {
            // Cancellation has to keep propagating to the caller
            if (e is CancellationException) throw e
            // API errors are mapped with toFailure, and other throwables are kept as they are.
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }
        // Any failure clears remoteKeyDao's stored entries before the error is returned.
        return result.getOrElse {
            remoteKeyDao.clearAlbums()
            MediatorError(it)
        }
    }
}
