/*
 * Returns the given modifier with an animated gradient background and a size callback. A
 * remembered state holds a packed size, starting at 0; the gradient's start X animates between -2
 * and 2 times its high 32 bits, and the gradient spans from (startX, 0) to (startX plus the high
 * half, the low half). The gradient modifier and a remembered StateUpdateLambda on the same state
 * go to androidx.compose.ui.layout.a_2.d.
 */
package app.alrolio.ui

import app.community.StateUpdateLambda
import animation.i0_2
import compose.runtime.internal.n_2
import compose.runtime.internal.s0_2
import compose.runtime.internal.w0_2
import app.modifier.s_2
import w1.c0_2

object ShimmerModifier : co.p_2 {
    override fun invoke(
        modifierArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val modifier = modifierArg as s_2
        val composer = composerArg as n_2
        composer.W(1081563611)
        composer.W(1849434622)
        // The state is created only while the slot still holds d1.k_2.a, then stored with h0, so
        // later compositions reuse it.
        var sizeState = composer.K()
        val empty: s0_2 = d1.k_2.a
        if (sizeState === empty) {
            sizeState = androidx.compose.runtime.d_2.j(n3.l(0L))
            composer.h0(sizeState)
        }
        val size = sizeState as w0_2
        composer.r(false)
        // While the size is still 0 both bounds are 0, so the offset cannot move; a high half of
        // 300 gives bounds -600 and 600.
        val startOffsetX: i0_2 =
            b0.f_2.g(
                b0.f_2.p("shimmer transition", composer, 0),
                -2f * ((size.value as n3.l).a shr 32).toInt(),
                2f * ((size.value as n3.l).a shr 32).toInt(),
                b0.f_2.o(b0.f_2.r(2000, 0, null, 6), 0L, 6),
                "shimmer anim",
                composer,
                28680,
                0,
            )
        val edge = w1.n_2.d(0xFFB8B5B5L)
        val edgeColor = w1.r_2(edge)
        val middle = w1.n_2.d(0xFF8F8B8BL)
        val middleColor = w1.r_2(middle)
        val edge2 = w1.n_2.d(0xFFB8B5B5L)
        val colors = nn.o_2.x(edgeColor, middleColor, w1.r_2(edge2))
        // Offsets are packed as two float bit patterns in one long.
        val start =
            ((startOffsetX.value as Number).toFloat().toRawBits().toLong() shl 32) or
                (0f.toRawBits().toLong() and 0xffffffffL)
        // With start X 50 and a packed size of high 300 and low 80, the gradient ends at (350,
        // 80).
        val endX = (startOffsetX.value as Number).toFloat() + ((size.value as n3.l).a shr 32).toInt()
        val endY = ((size.value as n3.l).a and 0xffffffffL).toInt().toFloat()
        val end = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
        val shimmer: s_2 = androidx.compose.foundation.a_2.a(modifier, c0_2(colors, null, start, end), null, 6)
        composer.W(5004770)
        // Remembered like the size state, so the callback is built once and kept across
        // compositions.
        var sizeUpdater = composer.K()
        if (sizeUpdater === empty) {
            sizeUpdater = StateUpdateLambda(size, 3)
            composer.h0(sizeUpdater)
        }
        val onSizeChanged = sizeUpdater as Function1<*, *>
        composer.r(false)
        val result: s_2 = androidx.compose.ui.layout.a_2.d(shimmer, onSizeChanged)
        composer.r(false)
        return result
    }
}
