/*
 * Fills the local database with badge pages from BadgeService for Paging and keeps the next cursor
 * stored between loads. A refresh starts with no cursor and requests three pages at once, an
 * append continues from the stored cursor, and a prepend never fetches anything. Any failure other
 * than cancellation is returned as MediatorResult.Error.
 */
package quiz.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import app.community2.ProfileBadgeRemoteCursor
import app.api.BadgeService
import app.database.queries.AlbumStatementsA
import app.database.queries.AlbumStatementsB
import app.database.queries.DatabaseQueryFunction
import app.error.ApiError
import app.event.ui.toUiError
import kr.landebex.solroro.core.database.SolroroDatabase
import java.util.concurrent.CancellationException

@OptIn(ExperimentalPagingApi::class)
class QuizRemoteMediator(
    private val database: SolroroDatabase,
    internal val keyProvider: AlbumStatementsB,
    internal val transactionRunner: AlbumStatementsA,
    private val totalCountCallback: (Long) -> Unit,
    private val quizApi: BadgeService,
) : RemoteMediator<Int, Any>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Any>): MediatorResult {
        val result: Result<MediatorResult> = try {
            val nextPageKey = when (loadType) {
                LoadType.REFRESH -> null
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    database.withTransaction {
                        // If there is no stored record or its nextCursor is null, the append ends
                        // pagination without a network call.
                        readProfileBadgeKey(this) as ProfileBadgeRemoteCursor?
                    }?.nextCursor ?: return MediatorResult.Success(endOfPaginationReached = true)
                }

            }

            val response = quizApi.getBadgePage(
                // A refresh loads three pages at once
                when (loadType) {
                    // With a pageSize of 20, a refresh asks for 60 items and an append asks for
                    // 20.
                    LoadType.REFRESH -> state.config.pageSize * 3
                    else -> state.config.pageSize
                },
                nextPageKey ?: "",
            )
            // The owned badge count is reported only for a first page, where the key is null or
            // empty.
            if (nextPageKey.isNullOrEmpty()) {
                totalCountCallback.invoke(response.ownedBadgeCount)
            }
            val badges = response.badges
            // The next cursor comes from the last badge; an empty page gives null, which marks the
            // end of pagination.
            val nextCursor = badges.lastOrNull()?.cursor

            database.withTransaction {
                // This runs inside one database transaction, so the writes made by
                // saveProfileBadgePage are committed together.
                saveProfileBadgePage(loadType, this, nextCursor, badges)
            }

            Result.success(
                MediatorResult.Success(
                    endOfPaginationReached = nextCursor == null,
                )
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of turning into an error
            // result.
            if (e is CancellationException) throw e
            // API errors are converted before being reported
            Result.failure(if (e is ApiError) e.toUiError() else e)
        }
        val throwable = result.exceptionOrNull() ?: return result.getOrThrow()
        // A failed refresh drops the stored cursor before the error is returned; a failed append
        // keeps it, so the retry continues from it.
        if (loadType == LoadType.REFRESH) performSuspending(transactionRunner.database, false, true, DatabaseQueryFunction(21))
        return MediatorResult.Error(throwable)
    }
}
