/*
 * Paging RemoteMediator that loads attendance pages from CommunityApi2 into Room. REFRESH starts
 * from an empty cursor and asks for three times the page size. APPEND resumes from the cursor
 * stored by the last save, and PREPEND ends at once. The first response also reports the user's
 * attendance info and the total count through onPageFetched. Each page is saved in a Room
 * transaction, and pagination ends when the last returned item has no cursor.
 */
package app.paging

import androidx.datastore.preferences.protobuf.q1_2
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import app.api2.CommunityApi
import app.api2.CommunityApi2
import app.board.ui.DatabaseQueryFunction
import app.community2.CommunityPostEntity
import app.database.queries.CommunityAttendanceCursorDao
import app.database.queries.CommunityAttendanceDao
import app.di.ReceiverDispatchFunction2
import app.error.ApiException
import app.event.ui.EventUiUtils
import app.screen.compose.toCommunityEntity
import app.storage.DatabaseHolder
import java.util.concurrent.CancellationException

@OptIn(ExperimentalPagingApi::class)
class CommunityPostRemoteMediator(
    val communityDb: DatabaseHolder,
    val communityId: String,
    val keyDao: CommunityAttendanceCursorDao,
    val postDb: CommunityAttendanceDao,
    val api: CommunityApi,
    val onPageFetched: ReceiverDispatchFunction2<app.community2.CommunityEntity?, Long, Unit>
) : RemoteMediator<Int, CommunityPostEntity>() {

    /**
     * Paging runs a REFRESH load on start even when cached rows exist.
     */
    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Int, CommunityPostEntity>): MediatorResult {
        return try {
            val remoteKey = when (loadType) {
                LoadType.REFRESH -> null
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // ClearCacheBlock runs inside a transaction and returns the stored cursor row.
                    // A null nextCursor ends appending without a network call.
                    val lastItem = communityDb.database.withTransaction { ClearCacheBlock(this)() }
                    lastItem.nextCursor ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            val nextCursor = remoteKey ?: ""
            // With a configured pageSize of 20, a REFRESH requests 60 items and an APPEND requests
            // 20.
            val pageSize = if (loadType == LoadType.REFRESH) {
                (state.config.pageSize * 3)
            } else {
                state.config.pageSize
            }
            // If api is not a CommunityApi2, the cast throws. The catch below turns that into a
            // MediatorResult.Error.
            val pageResponse = (api as CommunityApi2).getAttendance(
                cursor = nextCursor,
                size = pageSize,
                communityId = communityId
            )

            // 첫 페이지에서만 내 정보와 전체 개수를 전달
            if (nextCursor.isEmpty()) {
                // entity is null when myAttendanceInfo is absent, and onPageFetched is still
                // called with that null.
                val entity = pageResponse.myAttendanceInfo?.toCommunityEntity(communityId)
                onPageFetched(entity, pageResponse.totalCount)
            }

            val posts = pageResponse.attendances
            // lastCursor is null for an empty page or a cursorless last item, which marks the end
            // of pagination below.
            val lastCursor = posts.lastOrNull()?.cursor
            communityDb.database.withTransaction {
                // If saving fails, the transaction rolls back so the page and its cursor are not
                // partly written.
                SaveSearchResultsBlock(loadType, this, lastCursor, posts)()
            }

            Result.success(MediatorResult.Success(endOfPaginationReached = lastCursor == null))

        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine cancels rather than reporting a paging
            // error.
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) EventUiUtils.mapApiException(e) else e)
        }.getOrElse { error ->
            q1_2.t(postDb.database, DatabaseQueryFunction(14), false, true)
            // Only failures reach this point. The q1_2.t call on postDb above runs before the
            // error goes back to Paging, and anything that call throws propagates uncaught.
            MediatorResult.Error(error)
        }
    }
}
