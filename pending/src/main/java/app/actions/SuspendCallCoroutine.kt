package app.actions

import app.coroutines.y2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that suspends on `c()` of [repository].
 *
 * @param repository the object whose suspending `c()` is awaited.
 */
class SuspendCallCoroutine(
    val repository: y2_2,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; an exception from c() ends the coroutine.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        repository.c()
    }
}
