/*
 * Calls preAction and then suspends in block; it can be used as a suspend function of
 * CoroutineScope and ignores that scope.
 */
package app.compose.start

import kotlinx.coroutines.CoroutineScope

class PreActionRunner(
    private val preAction: () -> Unit,
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** As launched (ConditionalLaunchAction). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        preAction()
        block()
    }
}
