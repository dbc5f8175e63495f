/*
 * A suspend lambda with two arguments, written as a state machine. invoke builds a fresh copy
 * through create, which stores the scope argument in the scope field, and then runs invokeSuspend
 * on that copy. invokeSuspend passes delay to Q with itself as the continuation. Once Q finishes,
 * either directly or by resuming the copy with label 1, it hands a new PersistIncremented for ctx
 * to J in the stored scope.
 */
package app.ui.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Waits for the delay, then launches PersistIncremented in the same scope
class DelayedLaunch(
    @JvmField val delay: Long,
    @JvmField val ctx: z.g0_2,
    completion: Continuation<Any?>?,
) : og.h_2(2, completion), (lj.d0_2, Continuation<Unit>) -> Any? {
    @JvmField var label: Int = 0
    /**
     * Holds the scope argument from create until invokeSuspend and across the suspension, because
     * locals are lost when COROUTINE_SUSPENDED is returned.
     */
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = DelayedLaunch(delay, ctx, completion as Continuation<Any?>)
        task.scope = value
        return task
    }

    override fun invoke(scope: lj.d0_2, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as DelayedLaunch).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val coroutineScope: lj.d0_2
        when (label) {
            0 -> {
                eu.a_2.r1(result)
                coroutineScope = scope as lj.d0_2
                scope = coroutineScope
                // label is set before Q is called, so a resumption enters branch 1 and reaches J
                // instead of calling Q again.
                label = 1
                if (com.bumptech.glide.e_2.Q(delay, this) == suspended) {
                    return suspended
                }
            }

            1 -> {
                coroutineScope = scope as lj.d0_2
                eu.a_2.r1(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        mb.c1_2.J(coroutineScope, nu.a_2.f(), 0, PersistIncremented(ctx, null), 2)
        return Unit
    }
}
