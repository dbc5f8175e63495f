/*
 * A restartable suspending pointer block. Each invoke builds a fresh copy bound to the pointer
 * scope and runs it. That run hands c4_2.e a DragStepCoroutine sharing the currentValue ref, plus
 * a DispatchLambda that passes the ref's latest value to onValueCommit.
 */
package app.ui8

import compose.runtime.internal.w0_2
import e0.c4_2
import i2.u_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class GestureCoroutine(
    val rangeStart: Float,
    val rangeEnd: Float,
    val density: n3.m_2,
    val onValueChange: Function1<*, *>,
    val currentValue: Ref.ObjectRef<Float>,
    val state: w0_2,
    val onValueCommit: Function1<*, *>,
    completion: rn.c_2?,
) : tn.i_2(2, completion), co.o_2 {

    /**
     * label is the resume point: 0 starts the gesture call, 1 finishes after resuming, and any
     * other value throws.
     */
    var label: Int = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: rn.c_2): rn.c_2 {
        val coroutine = GestureCoroutine(
            rangeStart, rangeEnd, density, onValueChange, currentValue, state, onValueCommit, completion
        )
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each call gets a new instance carrying the receiver, so concurrent or repeated gestures
        // never share label state.
        return (create(o as u_2, o1 as rn.c_2) as GestureCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = sn.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                i50.b_2.o(result)
                val pointerScope = receiver as u_2
                val onPress = DragStepCoroutine(rangeStart, rangeEnd, density, onValueChange, currentValue, state, null)
                val onTap = DispatchLambda(0, onValueCommit, currentValue)
                // label is set before the call so that a resume after suspension takes branch 1
                // instead of starting the gesture again.
                label = 1
                if (c4_2.e(pointerScope, onPress, onTap, this, 3) === suspended) {
                    return suspended
                }
            }

            1 -> i50.b_2.o(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
