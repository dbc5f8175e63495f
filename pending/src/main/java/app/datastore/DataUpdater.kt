/*
 * Serialises transforms of one shared value under a mutex. Each update runs the transform on the
 * current value, writes a changed result to the store before replacing the state, and returns the
 * stored value.
 */
package app.datastore

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataUpdater<T>(
    private val lock: Mutex,
    private val initializer: Ref.BooleanRef,
    private val state: Ref.ObjectRef<T>,
    private val store: StoreWriter<T>,
) {
    suspend fun update(transform: suspend (T) -> T): T =
        lock.withLock(null) {
            // Once the shared flag is set, every later update fails before the transform runs.
            if (initializer.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete.",
                )
            }
            val current = transform(state.element)
            // An equal result skips both the write and the assignment, so an unchanged transform
            // makes no store call.
            if (current != state.element) {
                store.write(current)
                state.element = current
            }
            state.element
        }
}
