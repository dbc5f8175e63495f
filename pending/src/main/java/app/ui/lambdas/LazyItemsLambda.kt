/*
 * Builds item-content lambdas for pagers, lazy lists and lazy grids, each taking the index the
 * container supplies. The pager builder turns a virtual page into a wrapped real index before
 * calling the shared content. The grid builders look up an option by index and report clicks
 * through a remembered callback. The list builders draw a row per entry or per loaded feed item.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import app.model.entry.Entry
import app.model.feed.FeedItem
import app.model.options.PeriodType
import app.model.options.SortType
import app.ui.color.SeparatorColor
import app.ui.components.FeedItemRow
import app.ui.components.labelRes
import app.ui.divider.Separator
import app.ui.entries.EntryRow
import app.ui.filters.titleRes
import app.ui.widgets.SelectableChip

/**
 * Worked example: initialPage 1000, startIndex 2, pageCount 5, page 1003 gives 5 and then 0; page
 * 997 gives 1, and page 995 gives -1, which mod turns into 4.
 */
internal fun loopPagerPage(
    content: @Composable LoopPagerScope.(Int) -> Unit,
    scope: LoopPagerScope,
    state: LoopPagerState,
): @Composable PagerScope.(Int) -> Unit = { page ->
    // Maps the virtual pager page to a real index, wrapping around the page count.
    var index = page - state.pagerState.initialPage + state.startIndex
    if (state.pageCount != 0) {
        // mod rather than % keeps results non-negative for pages before the start, and the zero
        // check avoids a division by zero when there are no pages.
        index = index.mod(state.pageCount)
    }
    content(scope, index)
}

/**
 * A null selected value leaves every chip unselected, and an index outside options throws.
 */
internal fun sortOptionItem(
    options: List<SortType>,
    selected: SortType?,
    onSelect: (SortType) -> Unit,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val option = options[index]
    val isSelected = selected == option
    val onClick = remember(onSelect, option) { { onSelect(option) } }
    SelectableChip(
        text = stringResource(option.labelRes()),
        onClick = onClick,
        selected = isSelected,
    )
}

internal fun periodOptionItem(
    options: List<PeriodType>,
    selected: PeriodType?,
    onSelect: (PeriodType) -> Unit,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val option = options[index]
    val isSelected = selected == option
    val onClick = remember(onSelect, option) { { onSelect(option) } }
    SelectableChip(
        text = stringResource(option.titleRes()),
        onClick = onClick,
        selected = isSelected,
    )
}

/**
 * Reading items[index] on LazyPagingItems can trigger loading of that page, and a null result for
 * a placeholder draws nothing.
 */
internal fun pagedFeedItem(
    items: LazyPagingItems<FeedItem>,
    onMore: (FeedItem) -> Unit,
    onItemClick: (FeedItem) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    if (item != null) {
        FeedItemRow(
            item = item,
            onClick = { onItemClick(item) },
            onMore = onMore,
        )
        // The separator goes after each loaded row, so the last row is also followed by one.
        Separator(height = 6, color = SeparatorColor)
    }
}

/**
 * The id is passed through unchanged, so EntryRow alone decides which entry matches it.
 */
internal fun itemsLambda(
    sections: List<Entry>,
    id: String?,
    onSelect: (Entry) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    EntryRow(
        entry = sections[index],
        selectedId = id,
        onSelect = onSelect,
    )
}
