/*
 * Implements SyncRepository with an assignment source, a user data repository and an ApiClient.
 * run writes tab titles built from the assignments as user status, then connects the client;
 * complete disconnects it, and enqueue sends a request built from a Flow.
 */
package app.sync5

import app.api.ApiClient
import app.api3.AssignmentDataSource
import app.artist.navigation.toTabTitles
import app.error.ApiException
import app.error.toAppException
import app.flow6.Flow
import app.model3.toFriendRequest
import app.sync.SyncRepository
import app.user.DataSources
import app.user.UserDataRepository
import java.util.concurrent.CancellationException

class SyncRunner(
    private val source: AssignmentDataSource,
    private val scope: UserDataRepository,
    dataSources: DataSources,
    private val sink: ApiClient,
) : SyncRepository {
    /**
     * context is read once from dataSources.thirdFlow at construction; dataSources itself is not
     * kept.
     */
    override val context = dataSources.thirdFlow

    override suspend fun run(): Result<Unit> =
        try {
            val groups = source.getAssignments()
            val tabs = groups.toTabTitles()
            scope.writeUserStatus(tabs)
            // connect runs only after the status write succeeds; any earlier exception skips it.
            sink.connect()
            Result.success(Unit)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels; other errors become a
            // failed Result, with ApiException mapped through toAppException, the same as in
            // complete and enqueue.
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppException() else e)
        }


    override suspend fun complete(): Result<Unit> =
        try {
            sink.disconnect()
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppException() else e)
        }


    override suspend fun enqueue(manager: Flow): Result<Unit> =
        try {
            val registrationRequest = manager.toFriendRequest()
            sink.send(registrationRequest)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppException() else e)
        }
}
