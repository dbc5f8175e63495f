/*
 * Holds a value, modifier, range, style, two painters and two callbacks, so that a later
 * two-argument call that passes a composer forwards all of them to ContentComposables.content.
 */
package app.ui8

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import app.modifier.s_2

class ContentLambda(
    val value: Float,
    val modifier: s_2,
    val rangeStart: Float,
    val rangeEnd: Float,
    val style: ContentStyle,
    val firstPainter: b2.c_2,
    val secondPainter: b2.c_2,
    val onValueChange: Function1<*, *>,
    val onValueCommit: Function1<*, *>,
    changed: Int,
    val secondChangedFlags: Int,
) : Lambda<Any?>(2), co.o_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as d1.n_2
        (o1 as Number).toInt()
        // The first flag word always comes from a fixed constant and the second from the captured
        // secondChangedFlags, both through d1.b_2.t. The second invocation argument is only
        // converted to Int.
        val firstFlags = d1.b_2.t(1174629377)
        val secondFlags = d1.b_2.t(secondChangedFlags)
        ContentComposables.content(
            value,
            modifier,
            rangeStart,
            rangeEnd,
            style,
            firstPainter,
            secondPainter,
            onValueChange,
            onValueCommit,
            composer,
            firstFlags,
            secondFlags,
        )
        return Unit
    }
}
