package app.flow6

import app.flow7.SafeCollector

import kotlin.coroutines.coroutineContext

// Collects the upstream and then runs the completion action with a null cause. If the upstream
// fails, the action is run with the failure on a FailureSignal and the failure is rethrown.
class TransformingFlow(
    private val upstream: Flow<Any?>,
    private val transform: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            // Exceptions thrown by the downstream collector surface here too, since it runs inside
            // this collect.
            upstream.collect(collector)
        } catch (failure: Throwable) {
            // The action receives a FailureSignal rather than the collector, and the original
            // failure is rethrown afterwards.
            FlowOps.invokeSafely(FailureSignal(failure), transform, failure)
            throw failure
        }
        // The completion action emits through a SafeCollector bound to the current context.
        val signal = SafeCollector(collector, coroutineContext)
        try {
            signal.transform(null)
        } catch (e: Throwable) {
            // The collector is released on both the failing path and the normal path.
            signal.releaseIntercepted()
            throw e
        }
        signal.releaseIntercepted()
    }

}
