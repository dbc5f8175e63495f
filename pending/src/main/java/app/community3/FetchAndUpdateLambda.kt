/*
 * Fetches community data for the owner's id and a key, then records the outcome in the owner's
 * shared state. A failure is logged and, unless it is a cancellation, added to the error list. A
 * success queues an animation event.
 */
package app.community3

import app.community.mapping.DataRepository
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.util.concurrent.CancellationException

class FetchAndUpdateLambda(
    private val owner: AdminManagementViewModel,
    private val key: String,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: Result<String> = (owner.repository as DataRepository).fetchCommunity(owner.communityId, key)
        val e: Throwable? = result.exceptionOrNull()
        if (e != null) {
            Timber.e(e)
            // Cancellations are logged but not added to the errors shown in state.
            if (e !is CancellationException) {
                // Retry until the error is appended to the current state atomically
                var currentState: BannedMemberUiState
                do {
                    currentState = owner.mutableState.value
                    val newErrors = currentState.errors + e
                    // If another writer changed the value after it was read, compareAndSet fails
                    // and the loop rereads and retries, so no concurrent update is lost.
                    val updateResult = owner.mutableState.compareAndSet(currentState, currentState.copy(errors = newErrors))
                } while (!updateResult)
            }
        }

        if (result.isSuccess) {
            var currentState: BannedMemberUiState
            do {
                currentState = owner.mutableState.value
                val newEvents = currentState.events + AnimateEffect
                val updateResult = owner.mutableState.compareAndSet(currentState, currentState.copy(events = newEvents))
            } while (!updateResult)
        }
    }
}
