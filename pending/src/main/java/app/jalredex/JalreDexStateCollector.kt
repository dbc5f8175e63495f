/*
 * Collects the source flow through a TransformCollector built from the downstream collector and
 * the fixed value 25.
 */
package app.jalredex

import app.community.mapping.TransformCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JalreDexStateCollector(
    private val source: Flow<Any?>,
) {
    suspend fun collect(downstream: FlowCollector<Any?>) {
        source.collect(TransformCollector(downstream, 25))
    }
}
