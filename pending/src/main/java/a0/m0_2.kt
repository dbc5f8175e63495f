/*
 * Kind 0 reports whether a value differs from the value held in c.d. Kinds 1 and 2 require a
 * d1.f0_2 argument, throwing ClassCastException otherwise, and return a j2_2 over c with 0 or 1.
 */
package a0

import animation.g2_2
import animation.j2_2
import compose.runtime.internal.e2_2
import kotlin.jvm.internal.Lambda

class m0_2(
    transitionState: g2_2,
    kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Selects which merged body runs in invoke
    @JvmField val b: Int = kind
    @JvmField val c: g2_2 = transitionState

    override fun invoke(value: Any?): Any? = when (b) {
        0 -> value != (c.d as e2_2).value
        1 -> {
            value as d1.f0_2
            j2_2(c, 0)
        }
        else -> {
            value as d1.f0_2
            j2_2(c, 1)
        }
    }
}
