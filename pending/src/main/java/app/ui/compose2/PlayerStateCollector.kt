/*
 * Runs a suspending body in a TaskScope that restarts player-state collection. It first cancels
 * any job held in jobHolder, then may launch PlayerStartTask, and then collects a SwitchingFlow
 * built on the player state. FlowJobCollector receives the same jobHolder and scope. This lets a
 * later run cancel the job that an earlier collection left in jobHolder. The body suspends while
 * the flow is collected and returns Unit when collect finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose2

import app.data.RoomBuilderFactory
import app.obritec.ui2.CoroutineLauncher
import app.payment.ui.TaskJob
import app.payment.ui.TaskScope
import app.settings.PlayerState
import app.ui.lambdas.FlowJobCollector
import app.ui.lambdas.StateProbe
import app.user.SwitchingFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class PlayerStateCollector(
    val jobHolder: Ref.ObjectRef<TaskJob?>,
    val artistUsed: Boolean,
    val offset: PlayerState?,
    val limit: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies the captured values into a fresh instance and stores the incoming TaskScope for
        // invokeSuspend to read.
        val collector = PlayerStateCollector(jobHolder, artistUsed, offset, limit, completion as Continuation<Any?>)
        collector.scope = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Builds the instance with create, then starts it right away with a successful Unit
        // result.
        return (create(p1 as TaskScope?, p2 as Continuation<*>) as PlayerStateCollector)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val scope = this.scope as TaskScope?
            // Cancel the job started by the previous collection.
            jobHolder.element?.cancel(null)
            val playerState = offset
            // Thanks to short-circuiting, offset is only null-checked when artistUsed is true. A
            // null offset throws here only in that case.
            if (artistUsed && playerState!!.canStart()) {
                // The start task runs as its own coroutine in scope, so collection below starts
                // without waiting for it.
                CoroutineLauncher.launch(scope, null, 0, PlayerStartTask(playerState, null), 3)
            }
            val stateFlow = RoomBuilderFactory.toFlow(StateProbe(playerState, 2))
            val switchingFlow = SwitchingFlow(stateFlow, 28)
            // The collector gets jobHolder so it can store the job it starts, and the next run of
            // this body cancels that job first.
            val collector = FlowJobCollector(artistUsed, jobHolder, scope, limit, offset, 2)
            label = 1
            // Label 1 is set first, so a resume after the collection suspends skips straight to
            // the result check.
            if (switchingFlow.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
