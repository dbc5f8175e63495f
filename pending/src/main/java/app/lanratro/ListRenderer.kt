/*
 * Draws items with one of four list composables, chosen by kind. Values 0, 1 and 2 each pick a
 * fixed composable, and any other value falls through to SelectionList.
 */
package app.lanratro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.selection.SelectionList
import app.ui5.CurrencySelectionSheet
import app.ui5.ResultsSection
import app.ui5.TermsList

public class ListRenderer(
    private val kind: Int,
    private val modifier: Modifier,
    private val selectedIndex: Int,
    private val items: List<Any>,
    private val onClick: () -> Unit,
) {
    @Composable
    public fun renderItems() {
        // The items list is passed as it is to every branch, typed as List<Any>.
        when(kind) {
            0 -> TermsList(modifier = modifier, items = items, onClick = onClick)
            // Only ResultsSection uses selectedIndex, so the value is ignored for every other
            // kind.
            1 -> ResultsSection(selectedIndex = selectedIndex, modifier = modifier, sections = items, onClick = onClick)
            2 -> CurrencySelectionSheet(modifier = modifier, sections = items, onClick = onClick)
            else->SelectionList(modifier = modifier, sections = items, onClick = onClick)
        }
    }
}
