package app.coroutines

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs a single refresh of the repository.
class RefreshSuspendLambda(
    @JvmField val refreshRepository: RefreshRepository,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until refresh finishes. Anything refresh throws propagates to the coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        refreshRepository.refresh()
    }
}
