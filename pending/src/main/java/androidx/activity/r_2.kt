/*
 * A zero-argument lambda that calls d() on h when g is 0, and c() for any other g.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class r_2(
    @JvmField val h: v_2,
    @JvmField val g: Int,
) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        when (g) {
            0 -> h.d()
            else -> h.c()
        }
    }
}
