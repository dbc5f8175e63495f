/*
 * Wraps the content lambda in one of several bodies selected by index, so one class serves many
 * slots. Some indices call content directly; others first emit a layout node from a modifier, a
 * measure policy, the composer's locals and its key hash, call content inside it and close with
 * composer.r(true). Index 1 passes the body text style and a nested PostContentSlot with index 0.
 * Indices 9, 10, 13 and 15 skip a null content; the other direct calls use !! and throw
 * NullPointerException on null.
 */
package app.alrolio.ui

import compose.runtime.internal.c1_2
import compose.runtime.internal.n_2
import compose.runtime.internal.y_2
import ui.layout.d2_2
import ui.layout.u_2
import ui.layout.v_2
import app.compose.ui.l0_2
import mn.b0_2
import app.ui7.HorizontalMarginSizes
import app.dialog.ContentContainer
import app.modifier.s_2
import app.theme3.AppColors
import app.theme3.AppTypography
import app.theme3.ThemeLocals
import app.ui.compose4.Dividers
import app.ui.compose5.t3_2

class PostContentSlot(
    @JvmField val content: l1.b_2?,
    @JvmField val index: Int,
) : co.o_2 {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // p1.p_2.a is the base modifier on which the padding, gradient and materialized modifiers
        // below are built.
        val modifier = p1.p_2.a
        val unit = b0_2.a
        val composer = composerArg as n_2
        // Nothing changed since the last composition, so the group is skipped.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
            return unit
        }
        // Indices outside 0 to 16 fall through to the gradient branch at the end.
        when (index) {
            0, 2, 4, 6, 14, 16 -> {
                content!!.invoke(composer, 0)
            }

            1 -> {
                val localTextStyle: y_2 = t3_2.a
                composer.W(1476397810)
                val typography = composer.l(ThemeLocals.LocalTypography) as AppTypography
                composer.r(false)
                // content is reached through the nested slot at index 0, which dereferences it
                // with !!.
                d1.b_2.a(
                    localTextStyle.a(typography.body),
                    l1.c_2.e(1386645570, composer, PostContentSlot(content, 0)),
                    composer,
                    56,
                )
            }

            // Pads by 20f, then places content with a measure policy from i0.p_2.d over p1.c_2.a.
            3 -> {
                val padded: s_2 = androidx.compose.foundation.layout.a_2.m(modifier, 20f)
                val measurePolicy: l0_2 = i0.p_2.d(p1.c_2.a, false)
                val keyHash = composer.P
                val locals: c1_2 = composer.n()
                val materialized: s_2 = p1.a_2.c(composer, padded)
                val constructor: o2.i_2 = o2.j_2.b
                // Whether m(constructor) or k0() runs depends on composer.O; the same three values
                // are written afterwards either way, and this sequence repeats in the 5/7, 8 and
                // final branches.
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.k0()
                }
                d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                d1.b_2.r(o2.j_2.f, composer, locals)
                val setKeyHash: o2.h_2 = o2.j_2.j
                // The key hash is written only when composer.O is set or the stored value differs
                // from composer.P.
                if (composer.O || composer.K() != keyHash) {
                    j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                d1.b_2.r(o2.j_2.d, composer, materialized)
                // This is the only call here that passes content a scope,
                // androidx.compose.foundation.layout.b_2.a, with changed flags of 6.
                content!!.invoke(androidx.compose.foundation.layout.b_2.a, composer, 6)
                composer.r(true)
            }

            // Builds its node with a v_2 policy from u_2.a, then emits content followed by a
            // divider sized by HorizontalMarginSizes.HorizontalMargin inside it.
            5, 7 -> {
                val measurePolicy: v_2 = u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
                val keyHash = composer.P
                val locals: c1_2 = composer.n()
                val materialized: s_2 = p1.a_2.c(composer, modifier)
                val constructor: o2.i_2 = o2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.k0()
                }
                d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                d1.b_2.r(o2.j_2.f, composer, locals)
                val setKeyHash: o2.h_2 = o2.j_2.j
                if (composer.O || composer.K() != keyHash) {
                    j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                d1.b_2.r(o2.j_2.d, composer, materialized)
                content!!.invoke(composer, 0)
                Dividers.MarginDivider(null, HorizontalMarginSizes.HorizontalMargin, composer, 48, 1)
                composer.r(true)
            }

            // Padding comes from field m of the value i0.d_2.f returns for this composer, not from
            // a fixed size.
            8 -> {
                val padded: s_2 = d2_2.b(modifier, i0.d_2.f(composer).m)
                val measurePolicy: l0_2 = i0.p_2.d(p1.c_2.a, false)
                val keyHash = composer.P
                val locals: c1_2 = composer.n()
                val materialized: s_2 = p1.a_2.c(composer, padded)
                val constructor: o2.i_2 = o2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.k0()
                }
                d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                d1.b_2.r(o2.j_2.f, composer, locals)
                val setKeyHash: o2.h_2 = o2.j_2.j
                if (composer.O || composer.K() != keyHash) {
                    j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                d1.b_2.r(o2.j_2.d, composer, materialized)
                content!!.invoke(composer, 0)
                composer.r(true)
            }

            // A null content here renders nothing and the slot returns Unit.
            9, 10, 13, 15 -> {
                content?.invoke(composer, 0)
            }

            // content goes to ContentContainer.render as it is, so null handling is left to that
            // call.
            11 -> {
                ContentContainer.render(null, content, composer, 0, 1)
            }

            12 -> {
                content!!.invoke(composer, 0)
            }

            else -> {
                // The two theme colors become w1.r_2 values, listed start then end, and le.a_2.B
                // turns that list into the node's background.
                val startColor = AppColors.gradientStart
                val start = w1.r_2(startColor)
                val endColor = AppColors.gradientEnd
                val background: s_2 =
                    androidx.compose.foundation.a_2.a(
                        modifier,
                        le.a_2.B(14, nn.o_2.x(start, w1.r_2(endColor))),
                        null,
                        6,
                    )
                // Unlike indices 3 and 8, this node aligns with p1.c_2.e and adds no padding.
                val measurePolicy: l0_2 = i0.p_2.d(p1.c_2.e, false)
                val keyHash = composer.P
                val locals: c1_2 = composer.n()
                val materialized: s_2 = p1.a_2.c(composer, background)
                val constructor: o2.i_2 = o2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.k0()
                }
                d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                d1.b_2.r(o2.j_2.f, composer, locals)
                val setKeyHash: o2.h_2 = o2.j_2.j
                if (composer.O || composer.K() != keyHash) {
                    j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                d1.b_2.r(o2.j_2.d, composer, materialized)
                content!!.invoke(composer, 0)
                composer.r(true)
            }
        }
        return unit
    }
}
