/*
 * A suspend lambda built like PersistCounter, except that it passes i() plus one to g. Reading 4
 * from state passes 5. invoke runs a fresh copy made by create, which drops the scope argument.
 * label becomes 1 before g is called, so a later resumption skips the read and never adds one a
 * second time.
 */
package app.ui.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PersistIncremented(
    @JvmField val state: z.g0_2,
    completion: Continuation<Any?>?,
) : og.h_2(2, completion), (lj.d0_2, Continuation<Unit>) -> Any? {
    // State-machine label: 0 before the first suspension, 1 after resuming
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PersistIncremented(state, completion as Continuation<Any?>)
    }

    override fun invoke(scope: lj.d0_2, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as PersistIncremented).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                eu.a_2.r1(result)
                val nextIndex = state.i() + 1
                label = 1
                if (z.g0_2.g(state, nextIndex, this) == suspended) {
                    return suspended
                }
            }

            1 -> eu.a_2.r1(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
