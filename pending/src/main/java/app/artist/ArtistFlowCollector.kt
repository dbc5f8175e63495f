/*
 * Emits the IdleState object once into the given collector.
 */
package app.artist

import kotlinx.coroutines.flow.FlowCollector

suspend fun artistFlowCollector(collector: FlowCollector<IdleState>) {
    return collector.emit(IdleState)
}
