/*
 * Makes one q1_2.t call on the owner's transactionDb database with DatabaseQueryFunction(21) and
 * the flags true, false.
 */
package app.paging

import androidx.datastore.preferences.protobuf.q1_2
import app.board.ui.DatabaseQueryFunction

internal class CommunityCacheClearBlock(
    private val owner: CommunityFeedMediator
) {
    suspend operator fun invoke() =
        q1_2.t(owner.transactionDb.database, DatabaseQueryFunction(21), true, false)
}
