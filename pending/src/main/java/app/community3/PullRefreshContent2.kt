/*
 * Composable body that passes a LazyListContent to ry.d_2.c, together with a fill modifier and
 * padding from i0.e_2.f. The LazyListContent is kept in the composer slot read by K(). It is
 * rebuilt and stored with h0 only when an input check reports a change or the slot holds d1.k_2.a;
 * otherwise the stored instance is reused.
 */
package app.community3

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.d_2

class PullRefreshContent2(
    val state: f6.c_2<*>,
    val query: String,
    val onEmpty: () -> Unit,
    val color: Long,
    val onRetry: () -> Unit,
    val keys: Set<Any>,
    val onItemClick: (Any) -> Unit,
    val onItemLongClick: (Any) -> Unit,
    val onBind: (Any) -> Unit,
) : Function3<i0.s_2, d1.n_2, Int, Unit> {
    override operator fun invoke(scope: i0.s_2, composer: d1.n_2, flags: Int) {
        if ((flags and 0x11) == 16 && composer.A()) {
            composer.Q()
        } else {
            val modifier: FillElement = d_2.c
            val viewMap = i0.a2_2.u
            val contentPadding = i0.e_2.f(i0.d_2.f(composer).e, composer)
            composer.W(-1224400529)
            val changed = composer.h(state)
            val searchQuery = query
            // Boolean or evaluates both sides, so each of the nine inputs goes through its check
            // on every run and in the same order. color goes through g, keys through j and the
            // rest through h.
            val invalid = changed or composer.h(searchQuery) or composer.h(onEmpty) or composer.g(color) or composer.h(onRetry) or composer.j(keys) or composer.h(onItemClick) or composer.h(onItemLongClick) or composer.h(onBind)
            var cached = composer.K()
            if (invalid || cached == d1.k_2.a) {
                val lazy = LazyListContent(state, searchQuery, onEmpty, color, onRetry, keys, onItemClick, onItemLongClick, onBind)
                composer.h0(lazy)
                cached = lazy
            }
            @Suppress("UNCHECKED_CAST")
            val function = cached as (k0.h_2) -> Unit
            // Pairs with the W(-1224400529) call above, so the group opens before the input checks
            // and closes before the list is drawn.
            composer.r(false)
            ry.d_2.c(modifier, null, contentPadding, false, null, null, null, false, null, function, composer, 6, 506)
        }
    }
}
