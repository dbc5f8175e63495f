package app.flow7

import app.coroutines.CoroutineScope
import app.flow6.FlowCollector

/**
 * Runs a transform that can emit multiple values for a single source element.
 */
internal class TransformCollector(
    private val transform: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
) {

    /**
     * The scope is passed through so the transform can emit several values per element.
     */
    suspend fun transformInto(scope: CoroutineScope) {
        transform(scope, collector)
    }
}
