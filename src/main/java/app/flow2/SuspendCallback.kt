package app.flow2

import kotlinx.coroutines.CoroutineScope

/** A step run in a coroutine scope. */
interface SuspendCallback {
    suspend operator fun invoke(scope: CoroutineScope)
}
