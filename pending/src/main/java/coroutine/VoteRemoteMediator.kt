/*
 * Pages the comments of one vote in from the network and caches them in the local database. Each
 * load picks a cursor, which is none on refresh and the stored cursor on append, then fetches a
 * page. On the first refreshed page it hands the header data to session, and it may wait depending
 * on how long the fetch took. It then writes the next cursor and the comments in one transaction.
 * That stored cursor is what the next append reads, so appends depend on an earlier load having
 * saved one. Cancellation is rethrown, and other failures become a MediatorError.
 */
package coroutine

import androidx.datastore.preferences.protobuf.QueryExecutor
import androidx.room.withTransaction
import network.api.ApiRepository
import network.api.VoteStore
import app.community2.VoteCommentRemoteCursor
import app.di.ReceiverDispatchFunction2
import errorhandling.mapApiException
import app.error.ApiException
import kotlinx.coroutines.delay
import mapping.toVoteEntity
import network.model.PrependMode
import app.paging2.BoolResult
import app.paging2.FlowOps
import app.paging2.InitialRefreshPolicy
import app.paging2.LoadType
import app.paging2.MediatorError
import paging.MediatorResult
import app.paging2.PagingState
import app.database.queries.AlbumStatementsF
import app.database.queries.AlbumStatementsG
import app.database.queries.DaoLambda
import app.database.queries.SqlStatementAction
import app.database.queries.StatementAction
import app.storage.DatabaseHolder
import app.network.vote.NetworkVoteComment
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

/**
 * Bound to a single voteId, so every read, delete and insert it issues is keyed by that id.
 */
class VoteRemoteMediator(
    private val voteId: String,
    private val session: ReceiverDispatchFunction2,
    private val database: DatabaseHolder,
    private val api: AlbumStatementsF,
    private val remoteService: AlbumStatementsG,
    private val store: VoteStore,
) : FlowOps<Int, NetworkVoteComment>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NetworkVoteComment>
    ): MediatorResult {
        return try {
            // Refresh starts with a null cursor; append uses the cursor string that the previous
            // successful load stored.
            val cursor = when (loadType) {
                LoadType.REFRESH -> null
                LoadType.PREPEND -> {
                    // Prepend loads always report the end of pagination.
                    return BoolResult(true)
                }

                LoadType.APPEND -> {
                    val cursor = database.database.withTransaction {
                        QueryExecutor.execute(remoteService.database, StatementAction(voteId, 2), true, false)
                    }
                    cursor.nextCursor
                        ?: // No stored next cursor, so there is nothing more to load.
                        return BoolResult(true)
                }
            }
            val startTime = TimeSource.Monotonic.markNow()
            // Prepend returns early above, so only refresh reaches this call with
            // PrependMode.Prepend. A null cursor is sent as an empty string.
            var response = (store as ApiRepository).getReplyPage(
                voteId,
                when (loadType) {
                    LoadType.REFRESH,
                    LoadType.PREPEND -> PrependMode.Prepend

                    LoadType.APPEND -> PrependMode.Append
                },
                state.config.pageSize,
                cursor ?: ""
            )
            val fetchTime = startTime.elapsedNow()
            // Because refresh always leaves cursor null, this condition holds on every refresh,
            // and session receives the page's backgroundColor and title before any delay.
            if (loadType in listOf(LoadType.REFRESH, LoadType.PREPEND) &&
                cursor.isNullOrEmpty()
            ) {
                session(
                    response.backgroundColor,
                    response.title
                )
            }
            // Responses within 300ms are not held back; up to one second they wait a full second,
            // slower ones wait their own duration again.
            if (fetchTime <= 300.milliseconds) {
                delay(0.seconds)
            } else if (fetchTime in 300.milliseconds..1.seconds) {
                delay(1.seconds)
            } else {
                // For example, a fetch that took 1.5 s waits another 1.5 s, so about 3 s pass
                // before anything is stored.
                delay(fetchTime)
            }
            // The next cursor comes from the last comment, so an empty page yields null.
            val nextCursor = response.comments.lastOrNull()?.cursor
            // Clears cached data on refresh, then stores the new cursor and comments in one transaction.
            database.database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    QueryExecutor.execute(remoteService.database, StatementAction(voteId, 1), false, true)
                    QueryExecutor.execute(api.database, SqlStatementAction(voteId, 29), false, true)
                }
                QueryExecutor.execute(
                    remoteService.database,
                    DaoLambda(
                        17,
                        remoteService,
                        VoteCommentRemoteCursor(voteId, nextCursor)
                    ),
                    false,
                    true
                )
                // Each comment is mapped to an entity tagged with voteId and inserted in the same
                // transaction as the cursor, so the cursor and the rows stay consistent.
                val votes = response.comments.map { it.toVoteEntity(voteId) }
                QueryExecutor.execute(api.database, DaoLambda(16, api, votes), false, true)
            }

            // Pagination ends when nextCursor is null, either because the page was empty or
            // because its last comment carried no cursor.
            BoolResult(
                nextCursor == null
            )
        } catch (exception: Throwable) {
            // Rethrowing lets coroutine cancellation propagate instead of being reported to paging
            // as a load error.
            if (exception is CancellationException) throw exception
            // An ApiException is passed through mapApiException before it is wrapped; any other
            // throwable is wrapped unchanged.
            val failure = if (exception is ApiException) mapApiException(exception) else exception
            MediatorError(failure)
        }
    }

    /**
     * Returns LAUNCH_INITIAL_REFRESH to the paging layer. A refresh load deletes this vote's
     * stored cursor and cached comments before writing the first page.
     */
    override fun getInitialAction(): InitialRefreshPolicy =
        InitialRefreshPolicy.LAUNCH_INITIAL_REFRESH
}
