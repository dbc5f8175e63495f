/*
 * Exposes flows over the content_activation table and a sync call that refills that table from the
 * API. Each public flow is built the same way: observeTables on database.db watching
 * content_activation with one query function, wrapped in IndexedFlow with its own number, then
 * passed through FlowOps.distinctUntilChanged. syncActivations is the write side: it fetches the
 * on/off list from MediaApi and upserts it through the same ArtistsFlowQuery the flows read from.
 */
package app.remote

import app.community2.ContentActivationEntity
import app.api.MediaApi
import app.board.ui.DatabaseQueryFunction as DatabaseQueryFunction2
import app.community.mapping.IndexedFlow
import app.database.queries.ArtistsFlowQuery
import app.database.queries.DatabaseQueryFunction
import app.domain.ConfigRepository
import app.error.ApiException
import app.failure.toFailure
import app.melvodex.ui.observeTables
import app.flow6.FlowOps
import java.util.concurrent.CancellationException

class ActivationSyncRepository(
    private val api: MediaApi,
    private val database: ArtistsFlowQuery
) : ConfigRepository {

    /**
     * Property initializers and init blocks run in declaration order during construction, so every
     * flow here, including those in the init blocks, is created as soon as the repository is.
     */
    val userFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(8)), 13))

    init {
        // These flows are built but never stored.
        FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(5)), 14))
        FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(7)), 15))
    }

    /**
     * DatabaseQueryFunction2 is the aliased class from app.board.ui, not the one from
     * app.database.queries; productFlow, cardFlow, levelFlow, expLogFlow and newsFlow use it, with
     * arguments 25 to 29.
     */
    val productFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction2(29)), 16))

    val podFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(4)), 17))

    val mainFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(3)), 18))

    init {
        // Built but never stored.
        FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(1)), 19))
    }

    val sessionFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(10)), 20))

    val cardFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction2(28)), 21))

    /**
     * The second IndexedFlow argument differs for every flow in this class, spanning 4 to 21, and
     * does not follow field order.
     */
    val rankFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(0)), 4))

    val levelFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction2(25)), 5))

    val profileFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(11)), 6))

    val feedFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(2)), 7))

    val expLogFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction2(26)), 8))

    val newsFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction2(27)), 9))

    val pointFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(6)), 10))

    val bannerFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(9)), 11))

    val passFlow = FlowOps.distinctUntilChanged(IndexedFlow(observeTables(database.db, arrayOf("content_activation"), DatabaseQueryFunction(12)), 12))

    suspend fun syncActivations(): Result<Unit> {
        return try {
            // Each field of the API entity is copied one-for-one into a ContentActivationEntity;
            // an empty response still reaches upsertActivations as an empty list.
            val remote = api.fetchContentsOnOff()
                .map { entity ->
                    ContentActivationEntity(
                        id = entity.id,
                        categoryName = entity.categoryName,
                        name = entity.name,
                        opt = entity.opt,
                        apply = entity.apply,
                    )
                }
            // Reached only after the fetch and mapping succeed, so a failed request leaves the
            // stored rows untouched by this call.
            database.upsertActivations(remote)
            Result.success(Unit)
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead
            // of returning Result.failure.
            if (e is CancellationException) throw e
            // ApiException goes through toFailure; any other Throwable becomes the failure
            // unchanged.
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }
    }
}
