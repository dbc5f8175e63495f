/*
 * Starts two repository jobs in the caller's scope without waiting for them. It then stores the
 * favourites that are present as user entities, each tagged with its slot.
 */
package app.remote

import app.model.EvneRen
import app.payment.mapping.toUserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SourceSyncer(
    private val sources: EvneRen,
    private val repository: SyncRepository
) {
    suspend fun sync(scope: CoroutineScope) {
        scope.launch { repository.processContinuation() }

        scope.launch { repository.ratesSyncLambda() }
        val fav = sources.favorite?.toUserEntity(data = "0")
        val fav2 = sources.secondFavorite?.toUserEntity(data = "1")
        val fav3 = sources.thirdFavorite?.toUserEntity(data = "2")
        // Null favourites are dropped, so zero to three entities reach insertAll. Their data
        // values "0", "1" and "2" record which slot each entity came from.
        val values = listOfNotNull(fav, fav2, fav3)
        repository.syncState.insertAll(values)
    }
}
