/*
 * Draws one of two fixed contents through i0.p_2.a, picked by index: index 0 chains
 * ShimmerModifier onto the layout modifier, and any other index passes a modifier built by the
 * draw call with ss.a_2.b instead. The scope and state arguments are never read.
 */
package app.alrolio.ui

import compose.runtime.internal.n_2
import mn.b0_2

class AsyncImageSlot(
    @JvmField val index: Int,
) : co.q_2 {
    override fun invoke(
        scope: Any?,
        state: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // composerArg must be an n_2; any other value throws ClassCastException before anything is
        // drawn.
        val composer = composerArg as n_2
        // Nothing changed since the last composition, so the group is skipped.
        if (((changedArg as Number).toInt() and 0x81) == 128 && composer.A()) {
            composer.Q()
            return b0_2.a
        }
        // Only 0 is matched, so any index other than 0 behaves like Error.
        when (index) {
            0 -> {
                i0.p_2.a(
                    p1.a_2.a(androidx.compose.foundation.layout.d_2.c, ShimmerModifier),
                    composer,
                    0,
                )
            }

            else -> {
                i0.p_2.a(
                    androidx.compose.ui.draw.a_2.d(
                        androidx.compose.foundation.layout.d_2.c,
                        ss.a_2.b,
                        null,
                        null,
                        0f,
                        null,
                        62,
                    ),
                    composer,
                    0,
                )
            }
        }
        return b0_2.a
    }

    companion object {
        @JvmField
        val Loading = AsyncImageSlot(0)

        @JvmField
        val Error = AsyncImageSlot(1)
    }
}
