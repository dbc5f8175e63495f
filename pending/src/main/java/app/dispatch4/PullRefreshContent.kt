/*
 * Builds the list body of a pull-to-refresh screen. It reads AppColors from LocalAppColors, fills
 * the modifier with the background color, and obtains a state through i0.e_2.f. It then passes a
 * remembered LazyColumnContent as the list content to ry.d_2.c. kind 0 selects the notice list,
 * and any other value selects the entry list.
 */
package app.dispatch4

import compose.runtime.internal.s0_2
import ui.layout.a2_2
import ui.layout.u0_2
import java.util.WeakHashMap
import theme.AppColors
import theme.LocalAppColors

/**
 * Pull-to-refresh body: a background-filled LazyColumn padded for the system insets,
 * whose content is a remembered [LazyColumnContent].
 */
class PullRefreshContent(
    @JvmField val modifier: p1.s_2,
    @JvmField val pagingItems: f6.c_2,
    @JvmField val keyword: String,
    @JvmField val onItemClick: (Any?) -> Any?,
    @JvmField val kind: Int,
) : co.p_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val empty: s0_2 = d1.k_2.a
        val _composer = p1 as d1.n_2
        val _changed = (p2 as Number).toInt()
        // Worked example: _changed 16 has only the 0x10 bit of 0x11, so if A() returns true, Q()
        // runs and nothing is drawn. Values of 17 or 0 fail the test and draw.
        if ((_changed and 0x11) == 16 && _composer.A()) {
            _composer.Q()
        } else {
            _composer.W(-555618389)
            val colors = _composer.l(LocalAppColors) as AppColors
            _composer.r(false)
            val pullRefreshModifier = androidx.compose.foundation.a_2.b(modifier, colors.background, w1.n_2.a)
            val u: WeakHashMap<*, *> = a2_2.u
            val state: u0_2 = i0.e_2.f(i0.d_2.f(_composer).e, _composer)
            _composer.W(-1746271574)
            // The content instance is rebuilt when h reports pagingItems, keyword or onItemClick
            // as changed, or when K returns the empty value; only these three values are checked.
            val invalid = _composer.h(pagingItems) or _composer.h(keyword) or _composer.h(onItemClick)
            var cached = _composer.K()
            if (invalid || cached === empty) {
                cached = when (kind) {
                    0 -> LazyColumnContent(pagingItems, keyword, onItemClick, 0)
                    else -> LazyColumnContent(pagingItems, keyword, onItemClick, 1)
                }
                _composer.h0(cached)
            }
            @Suppress("UNCHECKED_CAST")
            val innerContent = cached as (k0.h_2) -> Unit
            _composer.r(false)
            ry.d_2.c(
                pullRefreshModifier,
                null,
                state,
                false,
                null,
                null,
                null,
                false,
                null,
                innerContent,
                _composer,
                0,
                506
            )
        }
        return Unit
    }
}
