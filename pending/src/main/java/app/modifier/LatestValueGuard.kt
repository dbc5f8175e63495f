/*
 * Runs action on a value from block so that only the newest caller sharing latestValueHolder
 * carries on. Each call publishes its own holder, then cancels and waits for the previous holder's
 * job. Afterwards it clears the reference if it still points to this call's entry.
 */
package app.modifier

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

internal suspend fun <R> CoroutineScope.latestValueGuard(
    block: CoroutineScope.() -> Any?,
    latestValueHolder: AtomicReference<LatestValueHolder?>,
    action: suspend (value: Any?) -> R
): R {
    val currentHolder = LatestValueHolder(
        leadingJob = this.coroutineContext.job,
        value = block()
    )
    // block has already run at this point, so a call that is later superseded still computes its
    // value.
    val priorHolder = latestValueHolder.getAndSet(currentHolder)
    priorHolder?.leadingJob?.cancelAndJoin()
    try {
        return action(currentHolder.value)
    } finally {
        // Clears the holder only while it still holds this call's entry.
        while (!latestValueHolder.compareAndSet(currentHolder, null) && latestValueHolder.get() == currentHolder) {
        }
    }
}
