/*
 * Builds the galnenor list's lazy content in a fixed order: a GalnenorInfoItem header, a
 * StateContentLambda item, then either one empty-state item or one row per paged QualaNia. Each
 * item wraps its lambda with composableLambdaInstance under a fixed integer key. The constructor
 * values are passed straight into those item lambdas.
 */
package app.galnenor.open

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import galnenor.detail.actions.GalnenorInfoItem
import app.galnenor.model.QualaNia
import app.galnenor.state.ItemKeys
import app.ui.compose2.InfiniteListState
import app.runtime.StateContentLambda
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.composableLambdaInstance

class LazyColumnContent(
    private val pageIndex: Int,
    private val gridState: LazyListState,
    private val settings: State<*>,
    private val listState: LazyPagingItems<QualaNia>,
    private val onAction: () -> Unit,
    private val onPageChange: (Int) -> Unit,
    private val onOptionSelect: (Any) -> Unit,
    private val onSelect: (Any) -> Unit,
    private val content: Function2<*, *, *>,
    private val pageState: InfiniteListState,
    private val isEnabled: Boolean,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val lazyColumn = scope

        // The header is always list index 0. It shares the scroll state, page state and pageIndex
        // with the rest of the page.
        lazyColumn.item(
            content = composableLambdaInstance(
                983783173,
                GalnenorInfoItem(gridState, isEnabled, pageState, onPageChange, settings, onOptionSelect, pageIndex, onAction),
                true,
            )
        )

        // This is the second fixed item, so the paged rows always start at list index 2.
        lazyColumn.item(
            content = composableLambdaInstance(687679548, StateContentLambda(content, settings, pageIndex, 5), true)
        )

        // When zero items are loaded, one shared empty-state item takes the place of the rows,
        // while the two fixed items above still show.
        if (listState.itemCount == 0) {
            lazyColumn.item(content = ComposableSingletons.emptyItemContent)
        } else {
            // Keys from qualaNiaKey keep each row's state attached to the same galnenor as pages
            // arrive or shift.
            lazyColumn.items(
                listState.itemCount,
                listState.itemKey(ItemKeys.qualaNiaKey),
                itemContent = composableLambdaInstance(1832925938, LazyItemsLambda(pageIndex, 0, listState, onSelect), true),
            )
        }
    }
}
