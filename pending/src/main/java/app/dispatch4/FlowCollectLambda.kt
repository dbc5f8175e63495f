/*
 * Collects the wrapped source flow through an ApplicationScope built from the given collector and
 * the constant 1.
 */
package app.dispatch4

import app.flow6.Flow
import app.flow6.FlowCollector

class FlowCollectLambda(val source: Flow<Any?>) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        source.collect(ApplicationScope(collector, 1))
    }
}
