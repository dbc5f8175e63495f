package app.flow2

import kotlinx.coroutines.CoroutineScope

/** A step run in a coroutine scope (written from its implementations). */
interface SuspendCallback {
    suspend operator fun invoke(scope: CoroutineScope)
}
