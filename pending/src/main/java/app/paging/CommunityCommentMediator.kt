/*
 * Loads the signed-in user's community replies page by page for a paging list and stores each page
 * in the local database. A refresh starts with no cursor and clears what is stored first. An
 * append reads the cursor saved by the previous load, so loads must run in order. A prepend never
 * fetches. Each call returns a BoolResult saying whether the end was reached, or a MediatorError
 * on failure.
 */
package app.paging

import androidx.datastore.preferences.protobuf.q1_2
import androidx.room.withTransaction
import app.api2.CommunityApi
import app.api2.CommunityApi2
import app.board.ui.RemoteKeyQueryFunction
import app.storage.DatabaseHolder
import app.community2.CommunityMyCommentRemoteCursor
import app.database.queries.ArtistStatementsE
import app.database.queries.ArtistStatementsF
import app.database.queries.SqlStatementAction
import app.di.DispatchLambda
import app.error.ApiException
import app.event.ui.EventUiUtils
import app.paging2.BoolResult
import app.paging2.FlowOps
import app.paging2.InitialRefreshPolicy
import app.paging2.LoadType
import app.paging2.MediatorError
import app.paging2.PagingState
import app.screen.compose.toCommunity
import java.util.concurrent.CancellationException

class CommunityCommentMediator(
    private val database: DatabaseHolder,
    private val communityId: String,
    private val commentDao: ArtistStatementsE,
    private val remoteKeyDao: ArtistStatementsF,
    private val api: CommunityApi
) : FlowOps<Int, CommunityCommentEntity>() {
    override fun initialRefreshPolicy(): InitialRefreshPolicy {
        // Asks the pager to run a refresh as soon as it starts, rather than showing stored rows
        // without fetching.
        return InitialRefreshPolicy.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, CommunityCommentEntity>): Any {
        return try {
            val cursor = when (loadType) {
                LoadType.REFRESH -> null
                // The list only grows at its end, so a prepend always reports that there is
                // nothing more to load.
                LoadType.PREPEND -> return BoolResult(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteCursor = database.db.withTransaction {
                        q1_2.t(remoteKeyDao.db, RemoteKeyQueryFunction(16), true, false)
                    } as CommunityMyCommentRemoteCursor
                    // The stored cursor is null when the previous page had no next cursor, so the
                    // append stops here without calling the API.
                    remoteCursor.cursor ?: return BoolResult(endOfPaginationReached = true)
                }
            }

            val response = (
                api as CommunityApi2
            ).getMyReplies(communityId, state.config.pageSize, cursor.orEmpty())

            // The next cursor comes from the last item of this page. An empty response gives null,
            // which marks the end of the list.
            val nextCursor = response.lastOrNull()?.cursor

            // The clear and the inserts share one transaction, so readers never see an emptied
            // table before the new page arrives.
            database.db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    q1_2.t(remoteKeyDao.db, RemoteKeyQueryFunction(15), false, true)
                    q1_2.t(commentDao.db, SqlStatementAction(communityId, 3), false, true)
                }
                // The cursor is saved even when it is null, so the next append can see that the
                // end was reached.
                q1_2.t(
                    remoteKeyDao.db,
                    DispatchLambda(12, remoteKeyDao, CommunityMyCommentRemoteCursor("CommunityMyCommentCursor", nextCursor)),
                    false,
                    true
                )
                q1_2.t(
                    commentDao.db,
                    DispatchLambda(11, commentDao, response.map { toCommunity(item = it, communityId = communityId) }),
                    false,
                    true
                )
            }

            // Example: a page whose last item has cursor "c9" returns false and the next append
            // sends "c9". A page whose last item has no cursor returns true.
            return BoolResult(endOfPaginationReached = nextCursor == null)
        } catch (error: Throwable) {
            // Rethrowing cancellation stops a cancelled coroutine from being reported as a paging
            // error.
            if (error is CancellationException) throw error
            // API failures are converted through EventUiUtils.toEventAction. Any other error is
            // passed on unchanged.
            val failure = if (error is ApiException) EventUiUtils.toEventAction(error) else error
            // A failed refresh drops the stored cursor; a failed append keeps it, so the retry continues from it.
            if (loadType == LoadType.REFRESH) q1_2.t(remoteKeyDao.db, RemoteKeyQueryFunction(15), false, true)
            return MediatorError(failure)
        }
    }
}
