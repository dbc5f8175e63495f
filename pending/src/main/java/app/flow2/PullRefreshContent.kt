/*
 * Draws the pull-refresh body: a horizontally centered lazy column scrolled by
 * pagingState.listState, whose content comes from a remembered LazyListBuilder, followed by the
 * refresh indicator bound to the same pagingState. Values flow one way, from this class's
 * constructor into LazyListBuilder and from there into VoteItemContent and LazyListSlot.
 */
package app.flow2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import app.model.Artist
import app.model.EvneRen
import app.pager.PagerLayoutState
import app.pullrefresh.PullRefreshState
import app.state2.PagingItems
import app.ui7.StateContainers
import app.vote.model.CertificateType
import ui.layout.PullRefreshScope

class PullRefreshContent(
    val pagingState: PullRefreshState,
    val items: List<Any?>,
    val onItemClick: (Any?) -> Unit,
    val config: EvneRen,
    val galnenorInfo: Artist?,
    val onGalnenorClick: (Any?) -> Unit,
    val tabs: List<Any?>,
    val refreshFlow: PagerLayoutState,
    val refreshing: Boolean,
    val onRefresh: () -> Unit,
    val onLoadError: (Any?) -> Unit,
    val onRetry: (Any?) -> Unit,
    val onRefreshDone: () -> Unit,
    val pages: List<Any?>,
    val pageFlow: PagerLayoutState,
    val onPageClick: (Any?) -> Unit,
    val filters: List<Any?>,
    val type: CertificateType,
    val onFilterChange: (Any?) -> Unit,
    val enabled: Boolean,
    val onRetryAll: () -> Unit,
    val pagingItems: PagingItems,
    val loadable: Boolean,
    val onSelect: (Any?) -> Unit,
    val badges: List<Any?>,
    val extras: List<Any?>,
    val onClose: (Any?) -> Unit,
) : NumberTypeAdapter<PullRefreshScope, Unit> {
    @Composable
    override operator fun invoke(it: PullRefreshScope) {
        // The scope is tied to the composition and kept across recompositions. It is passed down
        // to the header, so work launched there ends when this content leaves the composition.
        val rememberCoroutineScope = rememberCoroutineScope()
        // The column scrolls with the state owned by pagingState, so this list and PagingLoader
        // act on one shared scroll state.
        val itemState = pagingState.listState

        // The content lambda is remembered with every value forwarded to the builder, plus the
        // coroutine scope, as keys. If any key changes by equality, a new LazyListBuilder is
        // built; otherwise the earlier instance is reused. Any value newly passed to the builder
        // must also be added to these keys, or the list keeps using its old value.
        LazyColumn(
            state = itemState,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = remember(
                items,
                onItemClick,
                config,
                galnenorInfo,
                onGalnenorClick,
                tabs,
                refreshFlow,
                refreshing,
                onRefresh,
                onLoadError,
                onRetry,
                onRefreshDone,
                rememberCoroutineScope,
                pagingState,
                pages,
                pageFlow,
                onPageClick,
                filters,
                type,
                onFilterChange,
                enabled,
                onRetryAll,
                pagingItems,
                loadable,
                onSelect,
                badges,
                extras,
                onClose,
            ) {
                // Names shift on this hand-off: badges goes to extras and extras goes to badges,
                // onSelect goes to onEmptyClick, onRetry goes to onSelect, and onRefreshDone goes
                // to onLoadMore. Follow each argument rather than its name.
                LazyListBuilder(
                    type = type,
                    pagingItems = pagingItems,
                    images = items,
                    onImageClick = onItemClick,
                    config = config,
                    galnenor = galnenorInfo,
                    onGalnenorClick = onGalnenorClick,
                    items = tabs,
                    refreshState = refreshFlow,
                    hasMore = refreshing,
                    onRefresh = onRefresh,
                    onRetry = onLoadError,
                    onSelect = onRetry,
                    onLoadMore = onRefreshDone,
                    scope = rememberCoroutineScope,
                    pagingSource = pagingState,
                    sections = pages,
                    sectionState = pageFlow,
                    onSectionClick = onPageClick,
                    headers = filters,
                    onHeaderClick = onFilterChange,
                    isSelected = enabled,
                    onSelectAll = onRetryAll,
                    showEmpty = loadable,
                    onEmptyClick = onSelect,
                    extras = badges,
                    badges = extras,
                    onClose = onClose,
                )
            },
        )

        // The indicator is emitted after the list and gets the same pagingState, so it reflects
        // the same pull state the list is refreshed with.
        StateContainers.RefreshIndicator(
            it,
            pullRefreshState = pagingState,
        )
    }
}
