/*
 * Loads one page of a community's posts for each paging request and stores it locally.
 * runInitialRefresh picks a cursor from the load type: none for a refresh, the stored next-page
 * cursor for an append, and no load at all for a prepend. It fetches a page from apiService, then
 * saves the page and its derived cursor through userDataStore in a Room transaction. The cursor
 * saved here is the one the next append reads back, so each append continues from the last saved
 * page.
 */
package app.paging

import androidx.room.withTransaction
import app.api2.CommunityApi
import app.error.ApiException
import event.toEventAction
import app.paging2.BoolResult
import app.paging2.FlowOps
import app.paging2.InitialRefreshPolicy
import app.paging2.LoadType
import app.paging2.MediatorError
import mediator.MediatorOutcome
import app.paging2.PagingState
import app.database.queries.ArtistStatementsG
import app.database.queries.ArtistStatementsH
import app.storage.DatabaseHolder
import java.util.concurrent.CancellationException

class CommunityRefreshWorker(
    private val database: DatabaseHolder,
    private val communityId: String,
    private val communitySettingsStore: ArtistStatementsG,
    private val userDataStore: ArtistStatementsH,
    private val apiService: CommunityApi
) : FlowOps() {
    override fun getLaunchMode(): InitialRefreshPolicy =
        InitialRefreshPolicy.LAUNCH_INITIAL_REFRESH

    override suspend fun runInitialRefresh(
        loadType: LoadType,
        state: PagingState
    ): MediatorOutcome {
        return try {
            val nextCursorString = when (loadType) {
                LoadType.REFRESH -> {
                    null
                }

                // Paging only moves forward: a prepend reports end of pagination at once, with no
                // network call or write.
                LoadType.PREPEND -> return BoolResult(
                    endOfPaginationReached = true
                )

                LoadType.APPEND -> {
                    val keys = database.roomDatabase.withTransaction {
                        userDataStore.getLatestCommunityPostCursor()
                    }
                    // A saved page with a null next cursor means the previous response was the
                    // last, so the append stops here.
                    keys.nextCursor?.let { cursor ->
                        cursor
                    } ?: return BoolResult(
                        endOfPaginationReached = true
                    )
                }
            }

            // A refresh sends an empty cursor, so the first page is requested with postsCursor =
            // "".
            val cursorOrEmpty = nextCursorString ?: ""
            val responseList = apiService.getMyPostList(
                id = communityId,
                pageSize = state.config.pageSize,
                postsCursor = cursorOrEmpty
            )
            // The next-page cursor is taken from the last item. An empty response gives null,
            // which ends paging.
            val endCursor = responseList.lastOrNull()?.cursor

            database.roomDatabase.withTransaction {
                userDataStore.saveCommunityPostPage(
                    loadType = loadType,
                    nextPageCursor = endCursor,
                    postList = responseList
                )
            }

            BoolResult(
                endOfPaginationReached = endCursor == null
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            // An ApiException is mapped through toEventAction before it is wrapped, and other
            // throwables are wrapped unchanged.
            val exceptionToReturn = if (throwable is ApiException) {
                throwable.toEventAction()
            } else {
                throwable
            }

            // Any other failure runs the store's failure hook and is reported as an error result.
            Result.failure<BoolResult>(exceptionToReturn).onFailure {
                userDataStore.onLoadFailed()
            }.getOrElse {
                MediatorError(it)
            }
        }
    }
}
