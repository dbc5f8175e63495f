/*
 * Places one measured placeable inside a placement scope, with kind choosing the call; every path
 * uses a zero offset. ComposeUtils.measureContent creates it with kind 3.
 */
package app.compose

import h2.g_2
import h2.j_2
import app.ui4.c_2
import kotlin.jvm.internal.Lambda
import layout.u0_2
import layout.v0_2

class PlacementBlock(@JvmField val kind: Int, @JvmField val placeable: v0_2) : Lambda<Unit>(1), Function1<u0_2, Unit> {
    override fun invoke(scope: u0_2) {
        when (kind) {
            3 -> {
                // Places at the zero offset, mirrored horizontally when the parent is laid out right-to-left
                val position = g_2.b
                if (u0_2.b != j_2.Ltr && u0_2.a(scope) != 0) {
                    // Mirrored x is parent width minus placeable.c minus the position x, so width
                    // 100 and placeable.c 30 give 70; x sits in the high 32 bits.
                    val mirrored = c_2.x(u0_2.a(scope) - placeable.c - (position shr 32).toInt(), g_2.c(position))
                    val offset = placeable.g
                    val mirroredY = g_2.c(mirrored)
                    placeable.S(c_2.x((mirrored shr 32).toInt() + (offset shr 32).toInt(), g_2.c(offset) + mirroredY), 0f, null)
                } else {
                    val offset = placeable.g
                    val positionY = g_2.c(position)
                    placeable.S(c_2.x((position shr 32).toInt() + (offset shr 32).toInt(), g_2.c(offset) + positionY), 0f, null)
                }
            }
            // Kind 11 uses u0_2.e and every other kind uses u0_2.d.
            7, 8, 9, 13 -> u0_2.b(placeable, 0, 0, 0f)
            11 -> u0_2.e(scope, placeable, 0, 0)
            else -> u0_2.d(scope, placeable, 0, 0)
        }
    }
}
