/*
 * Collects the wrapped flow through a BadgeFlowCollector built around the caller's collector with
 * the constant 27.
 */
package app.community7

import flowcollect.BadgeFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上流の [Flow] を、下流の [FlowCollector] をラップした [BadgeFlowCollector] で収集する。
 */
class StateCollector<E>(private val flow: Flow<E>) {
    suspend fun collectInto(collector: FlowCollector<E>) {
        flow.collect(BadgeFlowCollector(collector, 27))
    }
}
