/*
 * Scrolls scrollState by the value density.Z(50f) returns, through SignUpScreenRenderer.scrollBy,
 * and ignores its scope argument.
 */
package app.ui.goods

import scrolling.SignUpScreenRenderer

class AnimateOffsetEffect(
    val scrollState: r.c3_2,
    val density: h2.b_2
) : suspend (lj.d0_2) -> Unit {
    override suspend fun invoke(scope: lj.d0_2) {
        val se = density.Z(50f)
        SignUpScreenRenderer.scrollBy(scrollState, se)
    }
}
