package app.community

import kotlinx.coroutines.CoroutineScope

// Runs the given suspending block from within a coroutine scope.
class InvokeSuspendFunction(
    private val function: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the block runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        function()
    }
}
