/*
 * Applied to a j0_2 scope, it reads a progress value and an offset value from the two providers,
 * sets a from the progress and moves the scope along x or y by the offset scaled from the packed
 * size in p. Mode 0 only calls both providers and ignores the argument. Mode 1 fades by 1 -
 * progress and shifts horizontally. Every other mode uses the progress directly and shifts
 * vertically.
 */
package app.dispatch3

import w1.j0_2

class GraphicsLayerAction(
    private val mode: Int,
    private val progressProvider: () -> Any?,
    private val offsetProvider: () -> Any?
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        // p: 상위 32비트 = 너비, 하위 32비트 = 높이
        when (mode) {
            0 -> {
                progressProvider()
                offsetProvider()
            }
            1 -> {
                // The casts throw if the argument is not a j0_2 or if a provider returns something
                // that is not a Number.
                val scope = p0 as j0_2
                val p = progressProvider() as Number
                scope.a(1f - p.toFloat())
                val o = offsetProvider() as Number
                // Example: offset 1 with width 200 gives x = -100, which is half the width to the
                // left. Offset 0 gives 0.
                scope.x(o.toFloat() * -(Float.fromBits((scope.p shr 32).toInt()) / 2))

            }
            2 -> {
                val scope = p0 as j0_2
                val p = progressProvider() as Number
                scope.a(p.toFloat())
                val o = offsetProvider() as Number
                // Example: with height 300, offset 0 gives y = 300 and offset 1 gives 0. Modes 2,
                // 3 and else run the same steps.
                scope.y((1.0f - o.toFloat()) * Float.fromBits((scope.p and 0xffffffffL).toInt()))

            }
            3 -> {
                val scope = p0 as j0_2
                val p = progressProvider() as Number
                scope.a(p.toFloat())
                val h = offsetProvider() as Number
                scope.y((1.0f - h.toFloat()) * Float.fromBits((scope.p and 0xffffffffL).toInt()))
            }
            else -> {
                val scope = p0 as j0_2
                val p = progressProvider() as Number
                scope.a(p.toFloat())
                val h = offsetProvider() as Number
                scope.y((1.0f - h.toFloat()) * Float.fromBits((scope.p and 0xffffffffL).toInt()))
            }
        }
    }
}
