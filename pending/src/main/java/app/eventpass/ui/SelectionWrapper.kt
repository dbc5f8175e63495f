/*
 * Renders an EventPassItem as a SelectionItem for variant 0 or as SelectionContent for any other
 * variant; both get state, onAction and onSelect.
 */
package app.eventpass.ui

import androidx.compose.runtime.Composer
import app.model2.EventPassItem
import kr.landebex.solroro.extension.ui.UiExtensions
import selection.SelectionComposables

class SelectionWrapper(
    private val state: EventPassItem,
    private val onAction: () -> Unit,
    private val onSelect: (EventPassItem) -> Unit,
    private val updatedChangedFlags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    private fun render(composer: Composer, i: Int) {
        if (variant == 0) {
            // Only variant 0 can skip, and it does so when i masked with 11 equals 2 and the
            // composer is skipping.
            if ((i and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Keeps the shifted bits inside 896 and 7168 and always adds 64. For example, 16
            // shifts to 128, and 128 or 64 gives 192.
            val changedFlags = this.updatedChangedFlags shl 3
            SelectionComposables.SelectionItem(null, state, onAction, onSelect, composer, (changedFlags and 896) or 64 or (changedFlags and 7168), 1)
            return
        }
        val updatedChangedFlags2 = UiExtensions.updateChangedFlags(this.updatedChangedFlags or 1)
        SelectionComposables.SelectionContent(state, onAction, onSelect, composer, updatedChangedFlags2)
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
