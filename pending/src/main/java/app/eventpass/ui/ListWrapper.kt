/*
 * Wraps one CoreComposables.OptionList call as a (Composer, Int) lambda, storing every argument
 * until it is invoked. Selected index, options, layout, enabled, checked and onSelect pass through
 * unchanged. Changed is or'd with 1 (2 becomes 3) and put through UiExtensions.updateChangedFlags,
 * and the Int handed to invoke is ignored.
 */
package app.eventpass.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.ListLayout
import core.CoreComposables
import kr.landebex.solroro.extension.ui.UiExtensions

class ListWrapper(
    private val modifier: Modifier,
    private val selectedIndex: Int,
    private val options: List<Any?>,
    private val layout: ListLayout,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val onSelect: (Int) -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {

    private fun render(composer: Composer, i: Int) {
        CoreComposables.OptionList(
            modifier, selectedIndex, options, layout, enabled, checked, onSelect, composer,
            UiExtensions.updateChangedFlags(changed or 1), this.changed1
        )
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
