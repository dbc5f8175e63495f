/*
 * Forwards each value to a downstream collector after wrapping it with withLoadingState. Type 0
 * uses MappingTransform and any other type uses RecordMappingLambda, both built from block.
 */
package app.community3

import app.flow.CollectedEvent
import app.repository.RecordMappingLambda
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
   val collector: FlowCollector<Any?>,
   val block: Map<Any?, Any?>,
   val type: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value is cast to CollectedEvent first, so any other kind of value throws
        // ClassCastException before anything reaches the downstream collector.
        when (type) {
            0 -> {
                collector.emit(
                    withLoadingState(
                        value as CollectedEvent,
                        MappingTransform(block, null)
                    )
                )
            }

            else -> {
                collector.emit(
                    withLoadingState(
                        value as CollectedEvent,
                        RecordMappingLambda(block, null)
                    )
                )
            }
        }

    }
}
