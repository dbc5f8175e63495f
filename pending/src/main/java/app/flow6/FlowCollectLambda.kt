package app.flow6

import app.dispatch.SwitchCollector
import app.flow7.HotFlow

import kotlin.jvm.internal.Ref

// Collects the source through a SwitchCollector that shares a flag with the destination
// collector. Collecting the source never completes.
class FlowCollectLambda(
    private val source: HotFlow<Any?>,
) {
    /**
     * The call never returns normally, because collecting the hot source never completes.
     */
    suspend fun invoke(collector: FlowCollector<Any?>): Nothing {
        // A fresh flag, starting false, is made for each invocation, so separate collections never
        // share one.
        val closed = Ref.BooleanRef()
        source.collect(SwitchCollector(closed, collector))
    }
}
