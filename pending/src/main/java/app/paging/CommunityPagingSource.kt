/*
 * Fills the local database with a community's photo posts from the network, page by page, for a
 * Paging RemoteMediator. A refresh starts from an empty cursor, an append resumes from the next
 * cursor stored for the community, and prepend never fetches. Each response is written together
 * with its next cursor in one transaction through the holder, and a response with no cursor marks
 * the end.
 */
package app.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import app.api2.CommunityApi
import app.database.queries.AlbumWriter
import app.database.queries.ArtistWriter
import app.database.queries.PhotoPostDao
import app.error.ApiException
import app.errorhandling.ensuredError
import app.storage.DatabaseHolder
import community.RegionInfo
import kotlinx.coroutines.CancellationException
import network.community.model.NetworkCommunityPhotoPostFilterType

/**
 * Data source backed by cache (db) and network
 */
@OptIn(ExperimentalPagingApi::class)
class CommunityPagingSource(
    private val holder: DatabaseHolder,
    private val communityId: String,
    private val state: RegionInfo,
    private val query: PhotoPostDao,
    private val storage: ArtistWriter,
    private val artistQuery: AlbumWriter,
    private val api: CommunityApi,
) : RemoteMediator<Any, Any>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Any, Any>,
    ): MediatorResult {
        try {
            val localCursor = when (loadType) {
                // A refresh ignores any stored cursor and starts from the first page.
                LoadType.REFRESH -> null
                // Pages are only added at the end, so prepend reports the end at once.
                LoadType.PREPEND -> return MediatorResult.Success(
                    endOfPaginationReached = true,
                )

                LoadType.APPEND -> {
                    val remoteCursor = holder.database.withTransaction {
                        val response = holder.loadRemoteCursor(
                            communityId,
                        )
                        response
                    }
                    // No stored record or a null next cursor means the last fetch reached the end,
                    // so nothing is requested.
                    if (remoteCursor?.nextCursor == null) {
                        return MediatorResult.Success(
                            endOfPaginationReached = true,
                        )
                    }
                    remoteCursor.nextCursor
                }
            }
            val cursor = localCursor ?: ""
            val size = when (loadType) {
                // A refresh asks for double the page size, e.g. a page size of 20 requests 40
                // posts.
                LoadType.REFRESH -> (state.config.pageSize * 2)
                else -> state.config.pageSize
            }
            val sort = when (this.state) {
                RegionInfo.LATEST -> NetworkCommunityPhotoPostFilterType.Latest
                RegionInfo.POPULAR -> NetworkCommunityPhotoPostFilterType.LikeCount
            }
            val items = api.request(
                id = communityId,
                filter = sort,
                size = size,
                cursor = cursor,
            )
            // The last post's cursor becomes the stored next cursor; an empty response gives null,
            // which ends pagination now and on later appends.
            val nextCursor = items.lastOrNull()?.cursor
            // Writing the items and cursor in one transaction keeps the stored cursor matched to
            // the cached rows.
            holder.database.withTransaction {
                holder.cacheRefreshResult(
                    loadType = loadType,
                    nextCursor = nextCursor,
                    data = items,
                )
            }
            return MediatorResult.Success(
                endOfPaginationReached = nextCursor == null,
            )
        } catch (ex: Throwable) {
            // Cancellation is rethrown so the coroutine stops; other failures become
            // MediatorResult.Error after clearAlbums is called.
            if (ex is CancellationException) throw ex
            val error = if (ex is ApiException) ex.ensuredError else ex
            artistQuery.clearAlbums()
            return MediatorResult.Error(
                error,
            )
        }
    }

    override suspend fun initialize(): InitializeAction {
        // Skipping the initial refresh lets Paging show rows already in the database at start,
        // with no network call until a refresh or append is triggered.
        return InitializeAction.SKIP_INITIAL_REFRESH
    }
}
