package quiz.paging

import androidx.datastore.preferences.protobuf.q1_2
import app.database.queries.DatabaseQueryFunction

internal suspend fun readProfileBadgeKey(
    mediator: QuizRemoteMediator,
): Any? {
    val keyProvider = mediator.keyProvider
    // Unlike the writes, this call passes the flags as true, false.
    return q1_2.t(keyProvider.a, DatabaseQueryFunction(22), true, false)
}
