/*
 * Holds a value, its range, two painters and two callbacks, so that a later two-argument call that
 * passes a composer forwards all of them to ContentComposables.basicContent.
 */
package app.ui8

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class BasicContentLambda(
    val value: Float,
    val rangeStart: Float,
    val rangeEnd: Float,
    val firstPainter: b2.c_2,
    val secondPainter: b2.c_2,
    val onValueChange: Function1<*, *>,
    val onValueCommit: Function1<*, *>,
    changed: Int,
) : Lambda<Any?>(2), co.o_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as d1.n_2
        (o1 as Number).toInt()
        // The flag word comes from a fixed constant passed through d1.b_2.t, not from the second
        // invocation argument, which is only converted to Int.
        val flags = d1.b_2.t(224257)
        ContentComposables.basicContent(
            value,
            rangeStart,
            rangeEnd,
            firstPainter,
            secondPainter,
            onValueChange,
            onValueCommit,
            composer,
            flags,
        )
        return Unit
    }
}
