/*
 * Places g inside the packed size c, using the d by e area as the measured size, and hands the
 * packed offset to m2.w0_2.f with the scope it receives as its argument. Horizontally the offset
 * is zero in left-to-right layout and the full width difference otherwise. The vertical offset
 * always works out to zero.
 */
package a0

import kotlin.jvm.internal.Lambda

class i1_2(
    @JvmField val b: j1_2,
    @JvmField val c: Long,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: m2.n0_2,
    @JvmField val g: m2.x0_2,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val scope = value as m2.w0_2
        // Sizes and offsets are packed as (x shl 32) or (y and 0xffffffff)
        val size = (d.toLong() shl 32) or (e.toLong() and 0xffffffffL)
        val direction = f.layoutDirection
        val containerSize = c
        // With d = 100 and a container width of 60, x is 20. Left-to-right then gives (-1 + 1) *
        // 20 = 0, and the other direction gives (1 + 1) * 20 = 40.
        val x = ((size shr 32).toInt() - (containerSize shr 32).toInt()) / 2f
        val y = ((size and 0xffffffffL).toInt() - (containerSize and 0xffffffffL).toInt()) / 2f
        val resolvedX = if (direction == n3.m_2.Ltr) -1f else -1f * -1f
        val resolvedY = (1f + -1f) * y
        val offsetX = Math.round((resolvedX + 1f) * x).toLong()
        val offsetY = Math.round(resolvedY).toLong()
        val packed = (offsetX shl 32) or (offsetY and 0xffffffffL)
        m2.w0_2.f(scope, g, packed)
        return Unit
    }
}
