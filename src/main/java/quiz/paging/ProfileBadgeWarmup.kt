/*
 * Reads the profile badge key by running query 22 as a read-only, non-transactional call on the
 * mediator's key database.
 */
package quiz.paging

import androidx.room.util.performSuspending
import app.database.queries.DatabaseQueryFunction

internal suspend fun readProfileBadgeKey(
    mediator: QuizRemoteMediator,
): Any? {
    val keyProvider = mediator.keyProvider
    return performSuspending(keyProvider.database, true, false, DatabaseQueryFunction(22))
}
