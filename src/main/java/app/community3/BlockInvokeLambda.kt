/*
 * Adapts a plain suspend block to a suspend function that takes a scope; the scope is ignored.
 */
package app.community3

import kotlinx.coroutines.CoroutineScope

class BlockInvokeLambda(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
