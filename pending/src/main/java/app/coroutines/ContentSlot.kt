/*
 * Renders a nullable composable `content` in one of fifteen ways chosen by `kind`; invoke only
 * forwards to renderContent. Most kinds first run the same test on `changed`, then either call
 * content directly with a slice of `changedFlags`, run it through the layout sequence shared by
 * kinds 1, 3, 4 and 5, or hand it to an outer composable. Kind 2 nests a fresh kind-1 ContentSlot
 * inside its wrapper, so kinds 1 and 2 end in the same sequence. Kinds 0 and 8 skip the test and
 * pass `changedFlags` with bit 0 set to ContentFrame.render or ColorSchemes.Theme.
 */
package app.coroutines

import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import app.theme.ColorSchemes
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.composableLambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

// Composable lambdas that render a content slot, either directly, inside a box layout,
// under a text style or under a theme. [kind] selects the variant.
class ContentSlot(
    @JvmField val content: Function2<k0.j_2, Int, Unit>?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<k0.j_2, Int, Unit> {

    /**
     * Picks the branch by `kind`; any value outside 0–14 takes the else branch. `changed` is read
     * only by the skip tests, while `changedFlags`, fixed at construction, supplies the flags each
     * branch passes on, usually shifted down and masked with 0xe, so only bits 1–3 of the result
     * can be set.
     */
    fun renderContent(composer: k0.j_2, changed: Int) {
        // paddedBoxAlignment is used by kinds 4 and 5 and boxAlignment by kinds 1 and 3, each
        // handed to v.s_2.c together with false.
        val paddedBoxAlignment = s6.d_2.h
        val boxAlignment = s6.d_2.l
        // Passed as the third argument whenever skippableContent is invoked in a layout branch.
        val unchanged = 0
        // Starting modifier that kinds 1, 3, 4 and 5 each extend with their own call before the
        // layout sequence.
        val baseModifier = v0.j_2.c
        when (kind) {
            0 -> {
                // No skip test here: changedFlags with bit 0 forced on goes through
                // updateChangedFlags, so a changedFlags of 6 is passed as updateChangedFlags(7).
                ContentFrame.render(content, composer, updateChangedFlags(changedFlags or 1))
                return
            }
            // Kind 1 builds its modifier with c_2.a(baseModifier, j0.h_2.d, j0.h_2.b) and uses
            // boxAlignment; kind 2 reaches this same code by wrapping a kind-1 ContentSlot.
            1 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    // When H() returns true, c0() runs and the branch returns without touching
                    // content or the layout.
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                // Kinds 3, 4 and 5 differ from this branch only in this modifier call, the
                // alignment given to v.s_2.c and, for 4 and 5, the shift applied to changedFlags.
                val modifier = androidx.compose.foundation.layout.c_2.a(baseModifier, j0.h_2.d, j0.h_2.b)
                val composerImpl = composer as k0.y_2
                // Every layout branch calls i0 with the same three fixed values at the same points
                // and closes with the same four u calls, so all four branches keep one shared
                // sequence.
                composerImpl.i0(733328855)
                val measurePolicy = v.s_2.c(boxAlignment, false, composer)
                composerImpl.i0(-1323940314)
                // The three values read through l() from e1_2 fields are cast to nullable types,
                // so a null result passes straight on to the O calls below.
                val density = composerImpl.l(androidx.compose.ui.platform.e1_2.e) as h2.b_2?
                val layoutDirection = composerImpl.l(androidx.compose.ui.platform.e1_2.k) as h2.j_2?
                val viewConfiguration =
                    composerImpl.l(androidx.compose.ui.platform.e1_2.p) as androidx.compose.ui.platform.n2_2?
                val nodeFactory = p1.h_2.b
                // Built from the modifier before the composer checks and invoked later with
                // k0.m2_2(composer), composer and 0.
                val skippableContent = androidx.compose.ui.layout.a_2.k(modifier)
                // Precondition: composerImpl.a must be a k0.d_2; otherwise c_2.T() is called and a
                // NullPointerException is thrown before any layout step runs.
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                // When M is true nodeFactory is passed to n(), otherwise w0() is called; both
                // paths continue with the same O calls.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.w0()
                }
                composerImpl.x = false
                // Each of the four values goes to O paired with its own p1.h_2 field, after x is
                // cleared and before t() is called.
                com.bumptech.glide.d_2.O(composer, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, density, p1.h_2.d)
                com.bumptech.glide.d_2.O(composer, layoutDirection, p1.h_2.g)
                com.bumptech.glide.d_2.O(composer, viewConfiguration, p1.h_2.h)
                composerImpl.t()
                // skippableContent runs before content, with the fixed 0 from unchanged as its
                // flags.
                skippableContent.invoke(k0.m2_2(composer), composer, unchanged)
                composerImpl.i0(2058660585)
                // content must be non-null here or `!!` throws NullPointerException. The flags are
                // bits 22–24 of changedFlags moved down to bits 1–3: changedFlags = 0x600000 gives
                // 3 after shr 21 and 2 after masking with 0xe.
                content!!.invoke(composer, changedFlags shr 21 and 0xe)
                // The four u calls close the branch in the order false, true, false, false,
                // identical in kinds 3, 4 and 5.
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
                return
            }
            // Kind 2 reads styleLocal through l(), passes that value with j0.f_2.a to i4_2.a, and
            // hands the result plus a kind-1 ContentSlot wrapped by composableLambda with
            // 167946739 to c4_2.a with flags 48.
            2 -> {
                // (changed and 0xb) == 2 holds only when bit 1 is set and bits 0 and 3 are clear:
                // changed = 2 or 6 qualify, while 0, 3 or 10 fall through to rendering.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                val styleLocal: k0.k3_2 = i4_2.a
                // The new ContentSlot carries the same content and changedFlags, so the kind-1
                // path later applies its own skip test and its shift of 21 to them.
                androidx.compose.material3.c4_2.a(
                    i4_2.a((composer as k0.y_2).l(styleLocal) as h4_2?, j0.f_2.a),
                    composableLambda(composer, 167946739, ContentSlot(content, changedFlags, 1)),
                    composer,
                    48,
                )
                return
            }
            // Kind 3 repeats the kind-1 layout sequence with c_2.l(baseModifier, j0.n_2.a) and
            // boxAlignment; its content flags also come from a shift of 21.
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                // This modifier call is the only difference between kind 3 and kind 1.
                val modifier = androidx.compose.foundation.layout.c_2.l(baseModifier, j0.n_2.a)
                val composerImpl = composer as k0.y_2
                composerImpl.i0(733328855)
                val measurePolicy = v.s_2.c(boxAlignment, false, composer)
                composerImpl.i0(-1323940314)
                val density = composerImpl.l(androidx.compose.ui.platform.e1_2.e) as h2.b_2?
                val layoutDirection = composerImpl.l(androidx.compose.ui.platform.e1_2.k) as h2.j_2?
                val viewConfiguration =
                    composerImpl.l(androidx.compose.ui.platform.e1_2.p) as androidx.compose.ui.platform.n2_2?
                val nodeFactory = p1.h_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.w0()
                }
                composerImpl.x = false
                com.bumptech.glide.d_2.O(composer, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, density, p1.h_2.d)
                com.bumptech.glide.d_2.O(composer, layoutDirection, p1.h_2.g)
                com.bumptech.glide.d_2.O(composer, viewConfiguration, p1.h_2.h)
                composerImpl.t()
                skippableContent.invoke(k0.m2_2(composer), composer, unchanged)
                composerImpl.i0(2058660585)
                content!!.invoke(composer, changedFlags shr 21 and 0xe)
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
                return
            }
            // Kind 4 builds its modifier with c_2.b(baseModifier, j0.k_2.i, 0.0f, 2) and pairs it
            // with paddedBoxAlignment.
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.b(baseModifier, j0.k_2.i, 0.0f, 2)
                val composerImpl = composer as k0.y_2
                composerImpl.i0(733328855)
                // Kinds 4 and 5 use paddedBoxAlignment here, where kinds 1 and 3 use boxAlignment.
                val measurePolicy = v.s_2.c(paddedBoxAlignment, false, composer)
                composerImpl.i0(-1323940314)
                val density = composerImpl.l(androidx.compose.ui.platform.e1_2.e) as h2.b_2?
                val layoutDirection = composerImpl.l(androidx.compose.ui.platform.e1_2.k) as h2.j_2?
                val viewConfiguration =
                    composerImpl.l(androidx.compose.ui.platform.e1_2.p) as androidx.compose.ui.platform.n2_2?
                val nodeFactory = p1.h_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.w0()
                }
                composerImpl.x = false
                com.bumptech.glide.d_2.O(composer, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, density, p1.h_2.d)
                com.bumptech.glide.d_2.O(composer, layoutDirection, p1.h_2.g)
                com.bumptech.glide.d_2.O(composer, viewConfiguration, p1.h_2.h)
                composerImpl.t()
                skippableContent.invoke(k0.m2_2(composer), composer, unchanged)
                composerImpl.i0(2058660585)
                // Shift of 9: changedFlags = 0x600 gives 3 after shr 9 and 2 after masking with
                // 0xe.
                content!!.invoke(composer, changedFlags shr 9 and 0xe)
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
                return
            }
            // Kind 5 matches kind 4 except for j0.k_2.l in the modifier and a shift of 12 for the
            // content flags.
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.b(baseModifier, j0.k_2.l, 0.0f, 2)
                val composerImpl = composer as k0.y_2
                composerImpl.i0(733328855)
                val measurePolicy = v.s_2.c(paddedBoxAlignment, false, composer)
                composerImpl.i0(-1323940314)
                val density = composerImpl.l(androidx.compose.ui.platform.e1_2.e) as h2.b_2?
                val layoutDirection = composerImpl.l(androidx.compose.ui.platform.e1_2.k) as h2.j_2?
                val viewConfiguration =
                    composerImpl.l(androidx.compose.ui.platform.e1_2.p) as androidx.compose.ui.platform.n2_2?
                val nodeFactory = p1.h_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.w0()
                }
                composerImpl.x = false
                com.bumptech.glide.d_2.O(composer, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, density, p1.h_2.d)
                com.bumptech.glide.d_2.O(composer, layoutDirection, p1.h_2.g)
                com.bumptech.glide.d_2.O(composer, viewConfiguration, p1.h_2.h)
                composerImpl.t()
                skippableContent.invoke(k0.m2_2(composer), composer, unchanged)
                composerImpl.i0(2058660585)
                // changedFlags = 0x6000 gives 3 after shr 12 and 2 after the mask.
                content!!.invoke(composer, changedFlags shr 12 and 0xe)
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
                return
            }
            // Kind 6 is the only kind that accepts a null content: after the skip test it simply
            // returns without drawing.
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                // Because content is a val, this null check lets it be called without `!!`.
                if (content != null) {
                    content.invoke(composer, changedFlags shr 21 and 0xe)
                }
                return
            }
            // Kind 7 reads a scheme value through l(), derives a new one with t_2.a from it,
            // palette.primary, palette.surface and 536838142, and passes that, two nulls, content
            // and shifted flags to mb.j0_2.q with 6.
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                val schemeLocal: k0.k3_2 = androidx.compose.material3.u_2.a
                // Cast to the nullable t_2?, so a null result reaches t_2.a as null instead of
                // failing here.
                val scheme = (composer as k0.y_2).l(schemeLocal) as androidx.compose.material3.t_2?
                val palette = ColorSchemes.palette
                // The flag argument moves changedFlags bits 1–3 up to bits 10–12: 6 shl 9 = 0xC00,
                // which survives the 0x1c00 mask, while bit 0 and bits above 3 are dropped.
                mb.j0_2.q(
                    androidx.compose.material3.t_2.a(scheme, palette.primary, palette.surface, 536838142),
                    null,
                    null,
                    content,
                    composer,
                    changedFlags shl 9 and 0x1c00,
                    6,
                )
                return
            }
            // Like kind 0, kind 8 has no skip test and forwards updateChangedFlags(changedFlags or
            // 1), here to ColorSchemes.Theme.
            8 -> {
                ColorSchemes.Theme(content, composer, updateChangedFlags(changedFlags or 1))
                return
            }
            // Kinds 9 to 14 and the else branch call content directly with no wrapper, differing
            // only in the shift: 9 for kind 9, none for 10, 12 for kinds 11 to 14 and 6 for the
            // rest.
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                content!!.invoke(composer, changedFlags shr 9 and 0xe)
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                // No shift: changedFlags = 7 gives 6, keeping bits 1–3 where they are.
                content!!.invoke(composer, changedFlags and 0xe)
                return
            }
            // Kinds 11, 12, 13 and 14 run identical code.
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                content!!.invoke(composer, changedFlags shr 12 and 0xe)
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                content!!.invoke(composer, changedFlags shr 12 and 0xe)
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                content!!.invoke(composer, changedFlags shr 12 and 0xe)
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                content!!.invoke(composer, changedFlags shr 12 and 0xe)
                return
            }
            else -> {
                // Reached by negative kinds and any kind above 14.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                // changedFlags = 0x180 gives 6 after shr 6 and still 6 after masking with 0xe.
                content!!.invoke(composer, changedFlags shr 6 and 0xe)
                return
            }
        }
    }

    /**
     * Only forwards both arguments, so all behavior sits in renderContent.
     */
    override fun invoke(composer: k0.j_2, changed: Int) = renderContent(composer, changed)
}
