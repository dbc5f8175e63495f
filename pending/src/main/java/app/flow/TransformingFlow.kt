/*
 * Wraps an upstream flow so that each collection sends its values through a collector chosen by
 * branch, which is given the downstream collector and the transform. Branches 0 and 1, and any
 * value other than 0 to 3, use TransformingCollector with modes 0, 1 and 2. Branch 2 creates a
 * fresh holder for each collection, and branch 3 can end the collection early.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    val upstream: Flow<Any>,
    val transform: (Any, Any) -> Any,
    val branch: Int,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        when (branch) {
            0 -> upstream.collect(TransformingCollector(collector, transform, 0))
            1 -> upstream.collect(TransformingCollector(collector, transform, 1))
            2 -> {
                // Created inside collect, so collections never share this holder.
                val temp = kotlin.jvm.internal.t_2()
                upstream.collect(oj.f0_2(temp, collector, transform))
            }
            3 -> {
                // This instance is compared by identity in the catch below.
                val test = oj.i0_2(transform, collector)
                try {
                    upstream.collect(test)
                } catch (e: pj.a_2) {
                    // Only an abort raised by this collector ends the collection quietly
                    if (e.c !== test) throw e
                }
            }
            else -> upstream.collect(TransformingCollector(collector, transform, 2))
        }
    }
}
