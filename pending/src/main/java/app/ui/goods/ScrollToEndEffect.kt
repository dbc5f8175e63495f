/*
 * Does nothing while visibleState is false, and otherwise scrolls toward viewportSize's e() minus
 * density.Z(400f).
 */
package app.ui.goods

import scrolling.SignUpScreenRenderer

class ScrollToEndEffect(
    val density: h2.b_2,
    val scrollState: r.c3_2,
    val visibleState: k0.i1_2<Boolean>,
    val viewportSize: k0.f1_2
) : suspend (lj.d0_2) -> Unit {
    override suspend fun invoke(scope: lj.d0_2) {
        if (visibleState.value) {
            val offset = ((viewportSize as k0.t2_2).e() - density.Z(400f)).toInt()
            // The call gets the offset minus scrollState.f(); for example, an offset of 900 with
            // f() at 300 passes 600.
            SignUpScreenRenderer.scrollByPixels(scrollState, offset - scrollState.f())
        }
    }
}
