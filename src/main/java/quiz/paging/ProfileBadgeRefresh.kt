/*
 * Stores one fetched page of profile badges for the mediator. On refresh it first runs query 20 on
 * the transaction runner's database. On every load it then runs query 21, inserts a cursor record
 * holding the next cursor and upserts the mapped items. Each performSuspending call runs its own
 * write transaction, so the steps are not atomic together.
 */
package quiz.paging

import androidx.paging.LoadType
import androidx.room.util.performSuspending
import app.community2.ProfileBadgeRemoteCursor
import app.compose.screens.toUiCoupon
import app.database.queries.DatabaseQueryFunction
import app.network.model.NetworkProfileBadgeItem

internal suspend fun saveProfileBadgePage(
    loadType: LoadType,
    mediator: QuizRemoteMediator,
    nextCursor: String?,
    fetched: List<NetworkProfileBadgeItem>,
) {
    val transactionRunner = mediator.transactionRunner
    val keyProvider       = mediator.keyProvider

    // Only a refresh clears the stored badges before the page is written; later pages add to them.
    if (loadType == LoadType.REFRESH) {
        performSuspending(transactionRunner.database, false, true, DatabaseQueryFunction(20))
    }

    performSuspending(keyProvider.database, false, true, DatabaseQueryFunction(21))

    val cursor = ProfileBadgeRemoteCursor(
        label      = "ProfileBadgeCursor",
        nextCursor = nextCursor,
    )
    performSuspending(keyProvider.database, false, true) { keyProvider.insertAdapter.insert(it, cursor) }

    // Items are converted with toUiCoupon, so the rows are stored in that converted form.
    val dbItems = fetched.map { it.toUiCoupon() }
    performSuspending(transactionRunner.database, false, true) { transactionRunner.flow.upsert(it, dbItems) }
}
