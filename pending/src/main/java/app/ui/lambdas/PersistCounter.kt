/*
 * A suspend lambda that reads i() from state and passes that same value back to g, with itself as
 * the continuation. create ignores the scope argument, so each invoke runs a fresh copy that holds
 * only state. It returns COROUTINE_SUSPENDED when g does, and Unit once g completes directly or
 * the copy is resumed with label 1.
 */
package app.ui.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PersistCounter(
    @JvmField val state: z.g0_2,
    completion: Continuation<Any?>?,
) : og.h_2(2, completion), (lj.d0_2, Continuation<Unit>) -> Any? {
    // State-machine label: 0 before the first suspension, 1 after resuming
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PersistCounter(state, completion as Continuation<Any?>)
    }

    override fun invoke(scope: lj.d0_2, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as PersistCounter).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                eu.a_2.r1(result)
                val index = state.i()
                label = 1
                if (z.g0_2.g(state, index, this) == suspended) {
                    return suspended
                }
            }
            1 -> eu.a_2.r1(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
