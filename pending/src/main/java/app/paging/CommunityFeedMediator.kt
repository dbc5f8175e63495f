/*
 * Loads a community's post feed from the network into Room for Paging 3, one filter category at a
 * time. On REFRESH it fetches three pages' worth with no cursor, and in one transaction it clears
 * the stored cursor and this community's posts before inserting the new cursor and items. On
 * APPEND it reads the stored cursor and fetches one page after it, and PREPEND never fetches. The
 * cursor row written by each successful load is what the next APPEND reads, so appending always
 * continues from the last stored position.
 */
package app.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import app.api2.CommunityApi
import community.CommunityFilter
import dao.CommunityPostDao
import dao.CommunityPostRemoteCursorDao
import app.community2.CommunityPostRemoteCursor
import event.toEventAction
import app.error.ApiException
import java.util.concurrent.CancellationException
import network.CommunityPostFilter
import network.community.model.NetworkCommunityPostItem
import network.community.model.PostCategoryFilterType
import app.storage.DatabaseHolder
import ui.tabTitle

@OptIn(ExperimentalPagingApi::class)
class CommunityFeedMediator(
    private val database: DatabaseHolder,
    private val communityId: String,
    private val filter: CommunityFilter,
    private val remoteKeys: CommunityPostDao,
    private val transactionDb: CommunityPostRemoteCursorDao,
    private val api: CommunityApi,
) : RemoteMediator<Int, NetworkCommunityPostItem>() {

    /**
     * Computed once from the filter and used as the key of the cursor row written after each load.
     */
    private val filterName = filter.tabTitle()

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
                // The feed only grows at its end, so prepending is reported as finished without a
                // request.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteReplyKey = database.roomDatabase.withTransaction {
                        transactionDb.getRemoteCursor()
                    }
                    // A null stored cursor means the previous load returned no items, so appending
                    // stops here without calling the network.
                    remoteReplyKey.nextCursor ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            // This is an expression without else, so a new CommunityFilter value will not compile
            // until it gets a category here.
            val category = when (filter) {
                CommunityFilter.ALL -> PostCategoryFilterType.All
                CommunityFilter.CHAT -> PostCategoryFilterType.Chat
                CommunityFilter.INFO -> PostCategoryFilterType.Info
                CommunityFilter.CERT -> PostCategoryFilterType.Certification
            }

            // the initial refresh loads three pages at once
            val pageSize = if (loadType == LoadType.REFRESH) {
                // For example, a config page size of 20 requests 60 items on refresh and 20 on
                // each append.
                state.config.pageSize * 3
            } else {
                state.config.pageSize
            }

            val items = api.requestWithDefaults(
                communityId,
                CommunityPostFilter.NormalOnly,
                category,
                pageSize = pageSize,
                cursor = cursor ?: "",
            )
            // The next cursor is taken from the last returned item. An empty response yields
            // null, which ends pagination below.
            val nextCursor = items.lastOrNull()?.cursor

            // transaction and insert items
            database.roomDatabase.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    transactionDb.deleteAll()
                    remoteKeys.deleteByCommunityId(communityId)
                }
                transactionDb.insert(CommunityPostRemoteCursor(filterName, nextCursor))
                remoteKeys.insertAll(communityId, items)
            }

            MediatorResult.Success(endOfPaginationReached = nextCursor == null)

        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a load
            // error. ApiException is converted with toEventAction, and other errors pass through
            // unchanged.
            if (e is CancellationException) throw e
            val error = if (e is ApiException) e.toEventAction() else e
            // A failed refresh drops the stored cursor; a failed append keeps it, so the retry continues from it.
            if (loadType == LoadType.REFRESH) transactionDb.deleteAll()
            MediatorResult.Error(error)
        }
    }
}
