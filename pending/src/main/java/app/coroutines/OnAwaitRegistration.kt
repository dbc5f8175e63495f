/*
 * Registers an await select clause on a job. A finished job stores its result in the select
 * instance at once, while an unfinished one gets a SelectDisposeHandler whose handle is stored
 * instead. The select instance must be a FlowMachine or the cast throws.
 */
package app.coroutines

import app.state4.FlowMachine
import app.selects.SelectInstance
import kotlin.jvm.internal.FunctionReferenceImpl

object OnAwaitRegistration : FunctionReferenceImpl(
    3,
    Job::class.java,
    "onAwaitInternalRegFunc",
    "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<Job, SelectInstance, Any?, Any?> {
    override fun invoke(p1: Job, p2: SelectInstance, p3: Any?): Any? {
        while (true) {
            val state = Job.stateUpdater.get(p1)
            if (state !is Incomplete) {
                val result = if (state !is CompletedExceptionally) CoroutineBuilders.unboxState(state) else state
                (p2 as FlowMachine).result = result
            } else {
                // A negative phase rereads the state and tries again.
                if (p1.selectCompletionPhase(state) < 0) {
                    continue
                }
                val handle = CoroutineBuilders.invokeOnCompletion(p1, true, SelectDisposeHandler(p1, p2, 0))
                (p2 as FlowMachine).disposableHandle = handle
            }
            return Unit
        }
    }
}
