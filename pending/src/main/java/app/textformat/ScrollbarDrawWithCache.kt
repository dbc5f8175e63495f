/*
 * Adapts the seven-argument drawer to a one-argument function. Every value is fixed at
 * construction except the draw scope, the color is wrapped in v_2, and alpha is handed over as an
 * accessor.
 */
package app.textformat

import a1.v_2
import x0.e_2
import x0.h_2

class ScrollbarDrawWithCache(
    private val drawer: (e_2, Boolean, Boolean, Float, Float, v_2, () -> Any?) -> h_2,
    private val reverse: Boolean,
    private val atEnd: Boolean,
    private val thickness: Float,
    private val inset: Float,
    private val color: Long,
    private val alpha: q.d_2,
) : (e_2) -> h_2 {
    override fun invoke(p1: e_2): h_2 {
        // StateValueAccessor makes the drawer read alpha when it is called, not when this object
        // is built.
        return drawer(
            p1,
            reverse,
            atEnd,
            thickness,
            inset,
            v_2(color),
            StateValueAccessor(alpha),
        )
    }
}
