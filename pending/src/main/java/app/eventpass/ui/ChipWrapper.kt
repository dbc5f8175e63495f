/*
 * Packs one chip's arguments into a (Composer, Int) lambda that, when invoked, calls
 * SelectionComposables.SelectionChip with them. The Int passed to invoke is ignored. Instead,
 * changed gets its lowest bit set (0 becomes 1, 4 becomes 5) and goes through
 * UiExtensions.updateChangedFlags, while changed1 is forwarded unchanged.
 */
package app.eventpass.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ProportionInfo
import app.model2.ChipColors
import kr.landebex.solroro.extension.ui.UiExtensions
import selection.SelectionComposables

class ChipWrapper(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: ChipColors,
    private val index: Int,
    private val item: ProportionInfo,
    private val color: Long,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {

    private fun render(composer: Composer, i: Int) {
        val changedFlags = UiExtensions.updateChangedFlags(this.changed or 1)
        SelectionComposables.SelectionChip(modifier, enabled, colors, index, item, color, onClick, composer, changedFlags, this.changed1)
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
