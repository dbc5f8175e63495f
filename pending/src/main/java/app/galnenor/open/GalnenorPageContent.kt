/*
 * Draws the galnenor page body as one LazyColumn with side and bottom padding and centred items.
 * The row building is handed to LazyColumnContent together with every captured state and callback.
 * The same LazyListState both scrolls the list and reaches the header item, and flags is passed on
 * as LazyColumnContent's pageIndex.
 */
package app.galnenor.open

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.galnenor.model.QualaNia
import app.ui.compose2.InfiniteListState
import kotlin.jvm.internal.Lambda

class GalnenorPageContent(
    private val flags: Int,
    private val gridState: LazyListState,
    private val settings: MutableState<*>,
    private val listState: LazyPagingItems<QualaNia>,
    private val onAction: () -> Unit,
    private val onPageChange: (Int) -> Unit,
    private val onOptionSelect: (Any) -> Unit,
    private val onSelect: (Any) -> Unit,
    private val content: Function2<*, *, *>,
    private val pageState: InfiniteListState,
    private val isEnabled: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Skips only when the low change bits of p2 equal 2, meaning no parameter change was
        // reported, and the composer allows skipping. Any other value re-emits the whole list.
        if ((p2 and 11) != 2 || !composer.skipping) {
            val modifier = c_2.e(Modifier)
            // Top padding stays at its default of 0, so the first item sits flush with the list
            // top while the last row keeps 30dp below it.
            val padding = PaddingValues(start = 15.dp, end = 15.dp, bottom = 30.dp)
            val alignment = Alignment.CenterHorizontally
            // The arguments are positional, so their order must match LazyColumn's parameter list.
            // The last two ints are the changed and default masks.
            LazyColumn(
                modifier,
                gridState,
                padding,
                false,
                null,
                alignment,
                null,
                false,
                LazyColumnContent(flags, gridState, settings, listState, onAction, onPageChange, onOptionSelect, onSelect, content, pageState, isEnabled),
                composer,
                196998,
                216,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
