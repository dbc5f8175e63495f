/*
 * Runs a suspending scroll of scrollState by one of two offsets, using firstOffset when
 * useFirstOffset is true and secondOffset otherwise. The work is written as a resumable state
 * machine driven by label.
 */
package app.ui.compose5

import androidx.compose.foundation.gestures.ScrollableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScrollByOffsetLambda(val useFirstOffset: Boolean, val scrollState: r.c3_2, val firstOffset: Float, val secondOffset: Float, c: Continuation<Any?>?) : SuspendLambda(2, c), Function2<Any?, Any?, Any?> {

    // 0 before the first run, 1 or 2 once a scroll by the first or second offset has started
    var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                eu.a_2.r1(result)
                if (useFirstOffset) {
                    label = 1
                    // The label is set before the call, so a resume after suspension enters the 1
                    // or 2 branch instead of scrolling again.
                    if (nu.b_2.s(scrollState as ScrollableState, firstOffset, this) === suspended) {
                        return suspended
                    }
                } else {
                    label = 2
                    if (nu.b_2.s(scrollState as ScrollableState, secondOffset, this) === suspended) {
                        return suspended
                    }
                }
            }
            // On resume, both labels only pass the result to eu.a_2.r1 and then return Unit.
            1, 2 -> eu.a_2.r1(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>) = ScrollByOffsetLambda(useFirstOffset, scrollState, firstOffset, secondOffset, completion as Continuation<Any?>)
    override fun invoke(p1:Any?, p2:Any?) = (create(p1, p2 as Continuation<*>) as ScrollByOffsetLambda).invokeSuspend(Unit)
}
