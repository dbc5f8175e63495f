/*
 * Serves as a three-argument block with two behaviors picked by id: id 0 takes a p1.s_2 and a
 * composer and returns that modifier extended with a remembered ShimmerDrawLambda driven by a
 * 0-to-1 animated float, while any other id emits a text of R.string.confirm and returns
 * mn.b0_2.a. The two shared instances in the companion are the only ones created in this file.
 */
package ads.reward

import animation.l2_2
import ui.layout.q1_2
import kr.landebex.solroro.R
import app.ui.compose5.t3_2

class ShimmerOrConfirmLambda(@JvmField val id: Int) : co.p_2 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (id) {
            0 -> {
                val modifier = o as p1.s_2
                val composer = o1 as d1.n_2
                (o2 as Number).toInt()
                composer.W(-267597353)
                val sweepWidth = 163f

                val transition = b0.f_2.p("shimmer transition", composer, 0)
                val easing = b0.b0_2.a
                val animatedProgress = b0.f_2.g(
                    transition,
                    0.0f,
                    1.0f,
                    b0.f_2.o(l2_2(1400, 2000, easing), 0L, 6),
                    "shimmer anim",
                    composer,
                    29112,
                    0,
                )

                // Remembered draw block, recreated when the progress state changes
                composer.W(-1633490746)
                val changed = composer.h(animatedProgress)
                var shimmerEffectDraw: Any? = composer.K()
                // The d1.k_2.a comparison also builds the block the first time, when the slot
                // holds nothing yet.
                if (changed || shimmerEffectDraw == d1.k_2.a) {
                    shimmerEffectDraw = app.ad.banner.ShimmerDrawLambda(sweepWidth, animatedProgress)
                    composer.h0(shimmerEffectDraw)
                }
                @Suppress("UNCHECKED_CAST")
                val function = shimmerEffectDraw as (Any?) -> Any?
                composer.r(false)

                val result = androidx.compose.ui.draw.a_2.c(modifier, function)
                composer.r(false)
                result
            }

            else -> {
                val scope = o as q1_2
                val composer = o1 as d1.n_2
                val changed = (o2 as Number).toInt()

                // Example: changed 16 masks to 16 and may reach composer.Q(); 17 masks to 17 and
                // always builds the text.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    t3_2.b(
                        h00.d_2.y(R.string.confirm, composer), null, 0L,
                        com.bumptech.glide.f_2.m((composer.l(t3_2.a) as z2.n0_2).a.b, composer), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131062,
                    )
                }
                mn.b0_2.a
            }
        }
    }

    /**
     * id 0 returns a modifier and other ids return mn.b0_2.a, so callers must cast the result to
     * match the instance they use.
     */
    companion object {
        @JvmField
        val shimmerModifier = ShimmerOrConfirmLambda(0)

        @JvmField
        val confirmButton = ShimmerOrConfirmLambda(1)
    }
}
