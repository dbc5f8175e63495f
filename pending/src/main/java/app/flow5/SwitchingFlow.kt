/*
 * Collects upstream through a wrapper chosen by caseIndex, passing collector into that wrapper.
 * Cases 0 to 2 and 4 to 9 use ItemFlowMapper, OperatorCollector or FlowMapper, each with a fixed
 * number. Case 3 forwards only the first value and then stops upstream by throwing. Every other
 * index, including negative ones, falls to FlowMapper with 21.
 */
package app.flow5

import app.billing.FlowMapper
import app.flow.ops.OperatorCollector
import app.remote.ItemFlowMapper
import app.flow6.l
import app.flow6.m_2
import app.flow7.a_2

/** Collects [upstream] through one of several collectors, chosen by [caseIndex]. */
class SwitchingFlow<T : Any>(
    private val upstream: l<Any?>,
    private val caseIndex: Int,
) : l<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: m_2<T>) {
        when(caseIndex){
            0 -> {
                upstream.collect(ItemFlowMapper(collector, 21))
            }
            1 -> {
                upstream.collect(ItemFlowMapper(collector, 24))
            }
            2 -> {
                upstream.collect(OperatorCollector(collector, 5))
            }
            3 -> {
                // An owner to uniquely identify this operator's abort
                val owner = Any()
                try {
                    // If upstream emits nothing, the lambda never runs, nothing is thrown and
                    // collection just ends.
                    upstream.collect {
                        collector.emit(it as T)
                        // This is thrown right after the first emit so that upstream stops. The
                        // catch below swallows it only when it carries this call's owner, so an
                        // identical abort from another nested operator still propagates.
                        throw a_2(owner)
                    }
                } catch (e: a_2) {
                    // Ignore exception if it was thrown by this operator, otherwise rethrow.
                    if (e.a !== owner) throw e
                }
            }
            4 -> {
                upstream.collect(OperatorCollector(collector, 25))
            }
            5 -> {
                upstream.collect(OperatorCollector(collector, 28))
            }
            6 -> {
                upstream.collect(FlowMapper(collector, 7))
            }
            7 -> {
                upstream.collect(FlowMapper(collector, 8))
            }
            8 -> {
                upstream.collect(FlowMapper(collector, 10))
            }
            9 -> {
                upstream.collect(FlowMapper(collector, 11))
            }
            else -> {
                upstream.collect(FlowMapper(collector, 21))
            }
        }
    }
}
