/*
 * Registers a join select clause on a job. A job that is no longer Incomplete stores Unit as the
 * select result at once; otherwise a SelectDisposeHandler is attached and its handle is stored on
 * the FlowMachine.
 */
package app.coroutines

import app.state4.FlowMachine
import app.selects.SelectInstance
import kotlin.jvm.internal.FunctionReferenceImpl

object RegisterSelectForOnJoin : FunctionReferenceImpl(
    3,
    Job::class.java,
    "registerSelectForOnJoin",
    "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<Job, SelectInstance, Any?, Any?> {
    override fun invoke(p1: Job, p2: SelectInstance, p3: Any?): Any? {
        var started: Int
        while (true) {
            val state = Job.stateUpdater.get(p1)
            if (state !is Incomplete) {
                started = 0
                break
            }
            // A negative phase forces a reread, so the loop spins until the job completes or the
            // phase is zero or above.
            if (p1.selectCompletionPhase(state) >= 0) {
                started = 1
                break
            }
        }
        val unit = Unit
        if (started == 0) {
            (p2 as FlowMachine).result = unit
            return unit
        }
        val handle = CoroutineBuilders.invokeOnCompletion(p1, true, SelectDisposeHandler(p1, p2, 1))
        (p2 as FlowMachine).disposableHandle = handle
        return unit
    }
}
