/*
 * Fetches order pages from the remote API for one filter status and stores them, along with the
 * next cursor, in the local database. REFRESH starts from an empty cursor, APPEND continues from
 * the cursor stored under filter.name, and PREPEND always reports the end. The cursor row for each
 * filter is shared state: each successful load writes it and the next APPEND reads it. Outcomes
 * pass through a Result, so failures become MediatorError while coroutine cancellation is still
 * rethrown.
 */
package app.coupon.sync

import renmenix.flow.ApiSource
import androidx.room.withTransaction
import app.community2.PunchProjectEntity
import app.community2.PunchProjectRemoteCursor
import app.database.queries.AlbumStatementsC
import app.database.queries.AlbumStatementsD
import app.error.ApiException
import app.event.ui.toEventAction
import app.model.Artist
import app.paging2.BoolResult
import app.paging2.FlowOps
import app.paging2.LoadType
import app.paging2.MediatorError
import app.paging2.MediatorResult
import app.paging2.PagingState
import app.punch2.InvitationStatus2
import app.storage.DatabaseHolder
import app.ui.toPeriodType
import app.webview.SubscriptionUiUtils
import java.util.concurrent.CancellationException

class CouponRemoteMediator(
    private val database: DatabaseHolder,
    private val filter: InvitationStatus2,
    val nextKey: Artist?,
    private val couponDao: AlbumStatementsC,
    private val remoteKeyDao: AlbumStatementsD,
    private val couponApi: ApiSource,
) : FlowOps() {

    /**
     * Returns end of pagination when no further cursor exists, either for PREPEND or when the
     * stored cursor is null.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState
    ): MediatorResult {
        return try {
            val newKey = when (loadType) {
                LoadType.REFRESH -> null
                // This return leaves load directly, so the getOrElse handling below does not run.
                LoadType.PREPEND -> return BoolResult(
                    endOfPaginationReached = true
                )
                LoadType.APPEND -> {
                    val remoteKey = database.database.withTransaction {
                        remoteKeyDao.getRemoteCursor(filter.name)
                    }
                    // A null cursor here was stored after a page whose last item had no cursor, or
                    // after an empty page.
                    remoteKey.nextCursor ?: return BoolResult(
                        endOfPaginationReached = true
                    )
                }
            }
            // On REFRESH the key is null, so the first request is sent with an empty cursor.
            val cursor = newKey.orEmpty()
            // This reads the constructor property; when it is null, "0" is sent as the last order
            // id.
            val lastId = nextKey?.id ?: "0"
            // A refresh loads three pages at once
            val limit = when (loadType) {
                // For example, a page size of 20 gives a refresh limit of 60.
                LoadType.REFRESH -> state.config.pageSize * 3
                else -> state.config.pageSize
            }
            val status = SubscriptionUiUtils.toOrderStatus(filter)

            val response = couponApi.getOrders(
                status = status,
                lastOrderId = lastId,
                limit = limit,
                cursor = cursor
            )

            // This shadows the constructor property. An empty response yields null, which ends
            // pagination below.
            val nextKey = response.lastOrNull()?.cursor
            // One transaction clears the old keys and rows and writes the new key and rows, so a
            // reader never sees them out of step.
            database.database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    remoteKeyDao.clearRemoteKeys(filter.name)
                    // Stored rows are wiped only for the All filter. Other filters only add to
                    // what is already stored.
                    if (filter == InvitationStatus2.All) couponDao.clearPunch()
                }
                // The key is written even when the cursor is null, so the next APPEND ends at
                // once.
                remoteKeyDao.insertKey(
                    PunchProjectRemoteCursor(
                        labelId = filter.name,
                        nextCursor = nextKey,
                    )
                )
                val clients = response.map {
                    val info = it.notificationInfo
                    val goal = it.goalProgress
                    PunchProjectEntity(
                        id = it.id.toString(),
                        notificationCount = info.userCount,
                        notificationStatus = info.isNotificationOn,
                        artistName = it.artistName,
                        title = it.title,
                        subTitle = it.subTitle,
                        image = it.thumbnailUrl,
                        state = it.state.name,
                        startDateTime = it.startDateTime.toString(),
                        endDateTime = it.endDateTime.toString(),
                        periodType = it.endType.toPeriodType().name,
                        progressRate = it.progressRate,
                        goalType = it.goalType.name,
                        currencyCode = goal.currencyCode,
                        goal = goal.goal,
                        present = goal.present,
                        freeDelivery = it.isFreeDelivery,
                        isSoldOut = it.isSoldOut
                    )
                }

                couponDao.insert(clients)
            }
            Result.success<MediatorResult>(
                BoolResult(
                    endOfPaginationReached = nextKey == null
                )
            )
        } catch (exception: Throwable) {
            // Rethrowing keeps coroutine cancellation from being reported as a paging error.
            if (exception is CancellationException) throw exception

            // API errors are converted with toEventAction. Any other throwable passes through
            // unchanged.
            val throwable = if (exception is ApiException) exception.toEventAction()
            else exception
            Result.failure<MediatorResult>(throwable)
        }.getOrElse {
            // A failed refresh drops this filter's stored cursor before returning the error.
            if (loadType == LoadType.REFRESH) remoteKeyDao.clearRemoteKeys(filter.name)
            MediatorError(it)
        }
    }
}
