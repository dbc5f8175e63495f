package quiz.paging

import androidx.datastore.preferences.protobuf.q1_2
import androidx.paging.LoadType
import app.community2.ProfileBadgeRemoteCursor
import app.compose.screens.toUiCoupon
import app.database.queries.DaoLambda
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

    // Only a refresh runs this keyProvider query before the page is written.
    if (loadType == LoadType.REFRESH) {
        q1_2.t(keyProvider.a, DatabaseQueryFunction(21), false, true)
    }

    q1_2.t(transactionRunner.a, DatabaseQueryFunction(20), false, true)

    val cursor = ProfileBadgeRemoteCursor(
        id         = "ProfileBadgeCursor",
        nextCursor = nextCursor,
    )
    // Every page's cursor is saved under the same fixed id.
    q1_2.t(keyProvider.a, DaoLambda(9, keyProvider, cursor),
        false, true)

    // Items are converted with toUiCoupon before they are written.
    val dbItems = fetched.map { it.toUiCoupon() }
    q1_2.t(transactionRunner.a, DaoLambda(8, transactionRunner, dbItems), false, true)
}
