/*
 * Wraps another FrameClock so that frame requests wait on a Mutex. withFrame suspends while the
 * mutex is closed, queues its continuation among the waiters, and forwards the frame to the
 * delegate.
 */
package app.sets

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import shared.SharedObjects

class MutexContext(
    val delegate: FrameClock
) : FrameClock {
    val mutex = Mutex()

    /**
     * Returns the shared frame-clock key, so this wrapper fills the context slot a plain frame
     * clock would.
     */
    override val key: CoroutineContext.Key<*>
        get() = SharedObjects.frameClockKey

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    override suspend fun <R> withFrame(onFrame: (Long) -> R): R {
        // Suspends until the mutex is open, then hands the frame to the delegate.
        if (!mutex.isOpen()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(mutex.lock) {
                    mutex.waiters.add(continuation)
                }
                continuation.invokeOnCancellation(WaiterLambda(2, mutex, continuation))
            }
        }
        return delegate.withFrame(onFrame)
    }
}
