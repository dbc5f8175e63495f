/*
 * Runs a suspending three-argument lambda that settles a swipe at a given velocity. Calling invoke
 * with a TaskScope, a velocity and a completion builds a new instance that carries the velocity,
 * then starts it at once. On its first run it reads three parts of state and hands them to
 * settleSwipeOffset. If that call suspends, label 1 records the pending step, and the later resume
 * only checks the result and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose2

import androidx.compose.material3.f4_2
import androidx.compose.material3.h0_2
import app.checkout.ui.settleSwipeOffset
import app.payment.ui.TaskScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class AnimatedSliderValue(
    val state: f4_2?,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var velocity: Float = 0f

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as TaskScope?
        val velocity = (p2 as Number).toFloat()
        val completion = p3 as Continuation<Any?>?
        val animation = AnimatedSliderValue(state, completion)
        animation.velocity = velocity
        return animation.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Any label other than 0 or 1 means this instance was resumed without being
                // started through invoke.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val velocity = this.velocity
            val state = this.state
            // The cast fails if state is null or is not an h0_2. Its a, c and b parts become the
            // bar state, settle spec and motion spec.
            val barState = (state as h0_2).a
            val settleSpec = state.c
            val motionSpec = state.b
            // The label is set before the call so that a resume after suspension takes the label 1
            // branch.
            label = 1
            if (settleSwipeOffset(barState, velocity, settleSpec, motionSpec, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
