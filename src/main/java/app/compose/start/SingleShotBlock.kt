/*
 * Wraps block as a suspend (CoroutineScope) function, and each invoke runs block once while
 * ignoring the scope.
 */
package app.compose.start

import kotlinx.coroutines.CoroutineScope

class SingleShotBlock(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /** As launched (LaunchAction). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        block()
    }
}
