/*
 * A three-argument lambda that builds a scrolling modifier chain from the scroll state i. Only p2
 * is used, as the composer; p1 and p3 are never read. Its three i0 calls are matched by three
 * u(false) calls, and the remembered scope is read between them. g selects vertical or horizontal
 * orientation, and h, combined with the layout direction, decides whether scrolling is reversed.
 */
package androidx.compose.foundation

import androidx.compose.ui.platform.e1_2
import app.sets.y_2
import kotlin.jvm.internal.Lambda
import app.coroutines2.i_2
import app.compose.k0_2
import app.ui.compose5.c3_2
import app.ui.compose5.l0_2
import app.ui.compose5.y2_2
import app.ui.lambda2.a1_2
import app.ui.lambda2.t0_2
import app.ui.lambda2.t1_2

class e_2(
    @JvmField val i: c3_2,
    @JvmField val k: t0_2?,
    @JvmField val g: Boolean,
    @JvmField val h: Boolean,
    @JvmField val j: Boolean,
) : Lambda<Any?>(3),
    (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as k0.j_2
        val composerImpl = composer as y_2
        composerImpl.i0(1478351300)
        val overscrollEffect = ju.a_2.n2(composerImpl)
        composerImpl.i0(773894976)
        composerImpl.i0(-492369756)
        // Reuse the remembered value unless the slot is still empty.
        val cached = composerImpl.K()
        val remembered = if (cached == dd.d_2.o) k0_2.r(hu.c_2.r0(i_2.c, composerImpl), composerImpl) else cached
        composerImpl.u(false)
        // The scope taken from the remembered holder is passed into the semantics block y2_2.
        val coroutineScope = (remembered as k0.j0_2).c
        composerImpl.u(false)
        val modifier = v0.j_2.c
        val semantics = t1.l_2.a(modifier, false, y2_2(h, g, j, i, coroutineScope))
        val vertical = a1_2.Vertical
        val orientation = if (g) vertical else a1_2.Horizontal
        val layoutDirection = composerImpl.l(e1_2.k) as h2.j_2
        val notReversed = !h
        // Horizontal scrolling is mirrored for right-to-left layouts.
        val reverseDirection =
            if (layoutDirection == h2.j_2.Rtl && orientation != vertical) !notReversed else notReversed
        val interactionSource = i.c
        val scrollable = t1_2.b(modifier, i, orientation, overscrollEffect, j, reverseDirection, k, interactionSource)
        val element = ScrollingLayoutElement(i, h, g)
        // The chain order is semantics with orientation, then overscroll, then the scrollable
        // behaviour, then the layout element.
        val result = a_2.p(l0_2.a(semantics, orientation), overscrollEffect).b(scrollable).b(element)
        composerImpl.u(false)
        return result
    }
}
