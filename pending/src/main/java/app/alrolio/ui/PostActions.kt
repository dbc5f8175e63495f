/*
 * Lays out a row of post counters: heart, like count, a 10f gap, comment icon and comment count,
 * with a 2f gap between each icon and its text. The measure policy comes from n1_2.a with vertical
 * centering, and every child is emitted between composer.a0() and the closing composer.r(true).
 * liked picks the heart drawable, and both counts are drawn in the theme typography's caption
 * style.
 */
package app.alrolio.ui

import compose.runtime.internal.c1_2
import compose.runtime.internal.n_2
import compose.runtime.internal.r2_2
import ui.layout.n1_2
import ui.layout.p1_2
import kr.landebex.solroro.R
import mn.b0_2
import app.modifier.s_2
import screen.CountFormat
import app.theme3.AppTypography
import app.theme3.ThemeLocals
import app.ui.rewards.AppIcons
import app.ui.compose5.t3_2

class PostActions(
    @JvmField val likes: Long,
    @JvmField val comments: Long,
    @JvmField val liked: Boolean,
) : co.o_2 {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer = composerArg as n_2
        // When the low two bits of changedArg are 2 and composer.A() returns true, only
        // composer.Q() runs and no children are emitted.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val centerVertically: p1.i_2 = p1.c_2.k
            val measurePolicy: p1_2 = n1_2.a(i0.k_2.a, centerVertically, composer, 48)
            val keyHash = composer.P
            val locals: c1_2 = composer.n()
            val modifier = p1.p_2.a
            val materialized: s_2 = p1.a_2.c(composer, modifier)
            val constructor: o2.i_2 = o2.j_2.b
            // Whether m(constructor) or k0() follows depends on composer.O; the measure policy,
            // locals and materialized modifier are then written the same way in both cases.
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            d1.b_2.r(o2.j_2.g, composer, measurePolicy)
            d1.b_2.r(o2.j_2.f, composer, locals)
            val setKeyHash: o2.h_2 = o2.j_2.j
            // The key hash is written only when composer.O is set or the stored value no longer
            // equals composer.P.
            if (composer.O || composer.K() != keyHash) {
                j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            d1.b_2.r(o2.j_2.d, composer, materialized)
            // Each branch opens its own W group with a distinct key and closes it with r(false)
            // before the shared text follows; the filled heart is sized with a 14f modifier.
            if (liked) {
                composer.W(664432607)
                val heartModifier: s_2 = androidx.compose.foundation.layout.d_2.m(modifier, 14f)
                s20.c_2.b(
                    gz.d_2.l(R.drawable.img_heart_fill, 0, composer),
                    null,
                    heartModifier,
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    432,
                    120,
                )
                composer.r(false)
            } else {
                composer.W(664699517)
                AppIcons.DrawableIcon(null, R.drawable.ic_heart_small_normal, null, composer, 0, 5)
                composer.r(false)
            }
            val gap = 2f
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifier, gap))
            // Likes are always formatted as a number, zero included, unlike the comment count
            // below.
            val likesText = CountFormat.format(likes)
            composer.W(1476397810)
            val typographyLocal: r2_2 = ThemeLocals.LocalTypography
            val likesTypography = composer.l(typographyLocal) as AppTypography
            composer.r(false)
            t3_2.b(
                likesText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                likesTypography.caption, composer, 0, 0, 65534,
            )
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifier, 10f))
            AppIcons.DrawableIcon(null, R.drawable.ic_comment_small_normal, null, composer, 0, 5)
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifier, gap))
            composer.W(1268383372)
            val commentCount = comments
            val commentsText =
                if (commentCount == 0L) {
                    h00.d_2.y(R.string.write_comment, composer)
                } else {
                    CountFormat.format(commentCount)
                }
            composer.r(false)
            composer.W(1476397810)
            val commentsTypography = composer.l(typographyLocal) as AppTypography
            composer.r(false)
            t3_2.b(
                commentsText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                commentsTypography.caption, composer, 0, 0, 65534,
            )
            composer.r(true)
        }
        return b0_2.a
    }
}
