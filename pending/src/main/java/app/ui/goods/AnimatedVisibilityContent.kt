/*
 * Renders a column whose content depends on variant: 0 shows texts.mainContent followed by an
 * au.b_2.J call colored Palette.sectionDivider, and any other value shows an au.b_2.J call colored
 * Palette.lineDivider, then texts.subContent, then an item sized by c_2.h(modifier, 20f). Both
 * branches remember three things: a Boolean state that starts false; a suspend effect that is
 * rebuilt whenever scrollState or density changes (ScrollToTopCoroutine for 0, AnimateOffsetEffect
 * otherwise); and an r.v1_2 callback that holds the state. The effect goes to hu.c_2.A together
 * with the current flag. The callback is attached through a_2.m to the text drawn by hu.c_2.Y.
 */
package app.ui.goods

import app.goods.GoodsInfo
import theme.Palette

class AnimatedVisibilityContent(
    val scrollState: r.c3_2,
    val density: h2.b_2,
    val texts: GoodsInfo,
    val variant: Int,
) : (p.g0_2, k0.j_2, Int) -> Unit {
    /**
     * Only the composer is forwarded, so the Int argument has no effect on what is rendered.
     */
    override fun invoke(animatedVisibilityInstance: p.g0_2, f: k0.j_2, i: Int) = renderContent(animatedVisibilityInstance, f)

    fun renderContent(
        animatedVisibilityInstance: p.g0_2,
        f: k0.j_2
    ) {
        // Every slot read below is compared with empty by identity, and a slot equal to it is
        // treated as unfilled and gets a new value stored with u0.
        val empty = dd.d_2.o
        val start = s6.d_2.t
        val modifier = v0.j_2.c
        // Any variant other than 0, negative values included, takes the else branch.
        when (variant) {
            0 -> {
                val composer = f as k0.y_2
                // Column with the default arrangement and alignment
                composer.i0(-483455358)
                val measurePolicy = v.y_2.a(v.k_2.c, start, composer)
                composer.i0(-1323940314)
                val keyHash = composer.N
                val locals = composer.o()
                val nodeFactory = p1.h_2.b
                val columnContent = androidx.compose.ui.layout.a_2.l(modifier)
                // Rendering stops with a NullPointerException, after c_2.T() runs, unless
                // composer.a is a k0.d_2, so the node steps below run only past this check.
                if (composer.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.l0()
                if (composer.M) {
                    composer.n(nodeFactory)
                } else {
                    composer.w0()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, locals, p1.h_2.e)
                val setKeyHash = p1.h_2.i
                // keyHash, read from composer.N before the node steps, goes to k1.k_2.A with
                // setKeyHash only when M is set or the slot no longer holds that same value.
                if (composer.M || composer.K() != keyHash) {
                    k1.k_2.A(keyHash, composer, keyHash, setKeyHash)
                }
                k1.k_2.C(composer, columnContent, composer, 0, 2058660585)

                // remembered flag, false until the content below reports its layout
                composer.i0(-492369756)
                // Each remember step here opens with i0 and closes with u(false) before its value
                // is used, so one Boolean state survives across passes, and only a pass that finds
                // empty creates it with lu.a_2.t0(false).
                var loadedState = composer.K()
                if (loadedState === empty) {
                    loadedState = lu.a_2.t0(false)
                    composer.u0(loadedState)
                }
                composer.u(false)
                @Suppress("UNCHECKED_CAST")
                val loaded = loadedState as k0.i1_2<Boolean>
                val isLoaded = loaded.value

                composer.i0(511388516)
                // Uses or rather than || so that composer.f runs for both scrollState and density
                // on every pass, even when the first already reports a change.
                val inputsChanged = composer.f(scrollState) or composer.f(density)
                var effect = composer.K()
                // A new effect object is made only when an input changed or nothing is stored yet;
                // otherwise the stored instance is passed again.
                if (inputsChanged || effect === empty) {
                    effect = ScrollToTopCoroutine(scrollState, density)
                    composer.u0(effect)
                }
                composer.u(false)
                @Suppress("UNCHECKED_CAST")
                hu.c_2.A(isLoaded, effect as suspend (lj.d0_2) -> Unit, composer)

                composer.i0(1157296644)
                val loadedChanged = composer.f(loaded)
                var onLayout = composer.K()
                if (loadedChanged || onLayout === empty) {
                    // The callback captures loaded, and its second argument is 8 here and 9 in the
                    // other branch, which is the only difference between the two callbacks.
                    onLayout = r.v1_2(loaded, 8)
                    composer.u0(onLayout)
                }
                composer.u(false)
                @Suppress("UNCHECKED_CAST")
                hu.c_2.Y(
                    androidx.compose.ui.layout.a_2.m(modifier, onLayout as (Any?) -> Unit),
                    c9.t_2.e(texts.mainContent, composer),
                    false, null, null, composer, 384, 24
                )
                au.b_2.J(null, 6f, Palette.sectionDivider, composer, 432, 1)
                // Closes the column with the same flag sequence that the else branch passes to its
                // four composer.u calls.
                k1.k_2.D(composer, false, true, false, false)
            }
            else -> {
                val composer = f as k0.y_2
                // Column with the default arrangement and alignment
                composer.i0(-483455358)
                val measurePolicy = v.y_2.a(v.k_2.c, start, composer)
                composer.i0(-1323940314)
                val keyHash = composer.N
                val locals = composer.o()
                val nodeFactory = p1.h_2.b
                val columnContent = androidx.compose.ui.layout.a_2.l(modifier)
                if (composer.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.l0()
                if (composer.M) {
                    composer.n(nodeFactory)
                } else {
                    composer.w0()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, locals, p1.h_2.e)
                val setKeyHash = p1.h_2.i
                if (composer.M || composer.K() != keyHash) {
                    k1.k_2.A(keyHash, composer, keyHash, setKeyHash)
                }
                k1.k_2.C(composer, columnContent, composer, 0, 2058660585)

                // remembered flag, false until the content below reports its layout
                composer.i0(-492369756)
                var loadedState = composer.K()
                if (loadedState === empty) {
                    loadedState = lu.a_2.t0(false)
                    composer.u0(loadedState)
                }
                composer.u(false)
                @Suppress("UNCHECKED_CAST")
                val loaded = loadedState as k0.i1_2<Boolean>
                val isLoaded = loaded.value

                composer.i0(511388516)
                val inputsChanged = composer.f(scrollState) or composer.f(density)
                var effect = composer.K()
                if (inputsChanged || effect === empty) {
                    // Unlike the first branch, the effect here is AnimateOffsetEffect, built from
                    // the same two inputs and keyed the same way.
                    effect = AnimateOffsetEffect(scrollState, density)
                    composer.u0(effect)
                }
                composer.u(false)
                @Suppress("UNCHECKED_CAST")
                hu.c_2.A(isLoaded, effect as suspend (lj.d0_2) -> Unit, composer)

                val dividerColor = Palette.lineDivider
                // In this branch the au.b_2.J call comes before the text, with its modifier from
                // a_2.x(modifier, 15f, 0.0f, 2) and 0.0f in place of the 6f used in the first
                // branch.
                au.b_2.J(androidx.compose.foundation.layout.a_2.x(modifier, 15f, 0.0f, 2), 0.0f, dividerColor, composer, 390, 2)

                composer.i0(1157296644)
                val loadedChanged = composer.f(loaded)
                var onLayout = composer.K()
                if (loadedChanged || onLayout === empty) {
                    onLayout = r.v1_2(loaded, 9)
                    composer.u0(onLayout)
                }
                composer.u(false)
                @Suppress("UNCHECKED_CAST")
                hu.c_2.Y(
                    androidx.compose.ui.layout.a_2.m(modifier, onLayout as (Any?) -> Unit),
                    c9.t_2.e(texts.subContent, composer),
                    false, null, null, composer, 384, 24
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifier, 20f), composer, 6)
                // These four calls pass false, true, false, false, the same order the first branch
                // gives k1.k_2.D, and close the groups opened for the column.
                composer.u(false)
                composer.u(true)
                composer.u(false)
                composer.u(false)
            }
        }
    }
}
