/*
 * Collects a source's store updates through DelegatingCollector, as a suspend function of a
 * CoroutineScope that it never uses.
 */
package collect

import app.compose.DelegatingCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SourceCollector(val context: CoroutineContext, val source: Artist) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty context skips withContext and collects in the caller's context; any other
        // context is switched to first.
        if (context == EmptyCoroutineContext) {
            nu.a_2.G0(source.store.updates)
                .collect(DelegatingCollector(source, 5))
            return
        } else {
            withContext(context) {
                nu.a_2.G0(source.store.updates)
                    .collect(DelegatingCollector(source, 5))
            }
            return
        }
    }
}
