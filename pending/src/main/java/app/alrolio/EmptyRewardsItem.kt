/*
 * Draws the empty-rewards placeholder: EmptyPlaceholder.show receives a modifier built from
 * p1.p_2.a, the img_none_search_reward image and the none_achievements text.
 */
package app.alrolio

import kr.landebex.solroro.R
import placeholder.EmptyPlaceholder
import res.Strings

internal class EmptyRewardsItem : (k0.d_2, d1.n_2, Int) -> Unit {

    override fun invoke(itemScope: k0.d_2, composer: d1.n_2, changed: Int) {
        // When changed masked with 0x11 equals 0x10 (for example changed = 0x10, but not 0x11) and
        // composer.A() is true, only composer.Q() runs and nothing is drawn.
        if ((changed and 0x11) == 0x10 && composer.A()) {
            composer.Q()
            return
        }

        EmptyPlaceholder.show(
            androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.d(p1.p_2.a, 1.0f),
                0.0f,
                80f,
                0.0f,
                0.0f,
                13,
            ),
            R.drawable.img_none_search_reward,
            Strings.text(R.string.none_achievements, composer),
            null,
            composer,
            6,
            8,
        )
    }

    companion object {
        val instance: EmptyRewardsItem = EmptyRewardsItem()
    }
}
