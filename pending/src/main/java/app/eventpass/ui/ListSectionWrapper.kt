/*
 * Defers rendering a list section until it is invoked as a (Composer, Int) lambda, then passes
 * modifier, items, changed1 and updateChangedFlags(changed or 1) to one ListContent picked by
 * variant. Variants 0, 1 and 2 select the Core, Feed and Grid versions; any other value, negatives
 * included, falls to CommonComposables. The invoke Int is unused.
 */
package app.eventpass.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.CommonComposables
import core.CoreComposables
import feed.FeedComposables
import grid.GridComposables
import kr.landebex.solroro.extension.ui.UiExtensions

class ListSectionWrapper(
    private val modifier: Modifier,
    private val items: List<Any?>,
    private val changed: Int,
    private val changed1: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    private fun render(composer: Composer, i: Int) {
        val changedFlags = UiExtensions.updateChangedFlags(this.changed or 1)
        when (variant) {
            0 -> CoreComposables.ListContent(modifier, items, composer, changedFlags, this.changed1)
            1 -> FeedComposables.ListContent(modifier, items, composer, changedFlags, this.changed1)
            2 -> GridComposables.ListContent(modifier, items, composer, changedFlags, this.changed1)
            else -> CommonComposables.ListContent(modifier, items, composer, changedFlags, this.changed1)
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
