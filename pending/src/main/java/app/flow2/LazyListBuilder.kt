/*
 * Turns the screen's values into lazy-list content. invoke first hands
 * ProfileUtils.callWithDefaults the list scope and a VoteItemContent built from almost every
 * constructor value. Then, for types other than QualaNia, it adds either the SheetLambdas.lambda
 * entry or pagingItems.itemCount rows drawn by LazyListSlot. Several names change on the hand-off
 * to VoteItemContent: onRetry becomes onItemClick, onSelect becomes onMoreClick and onLoadMore
 * becomes onRetry, so trace a callback by argument rather than by name.
 */
package app.flow2

import androidx.compose.foundation.lazy.LazyListScope
import app.community.ui3.SwitchFunction
import app.model.Artist
import app.model.EvneRen
import app.pager.PagerLayoutState
import app.pullrefresh.PullRefreshState
import app.search.artist.LazyListSlot
import app.state2.PagingItems
import app.user.ProfileUtils
import app.vote.model.CertificateType
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the lazy list with one header item from VoteItemContent, then the paged rows unless type
 * is QualaNia.
 */
class LazyListBuilder(
    val type: CertificateType,
    val pagingItems: PagingItems,
    val images: List<Any?>,
    val onImageClick: (Any?) -> Unit,
    val config: EvneRen,
    val galnenor: Artist?,
    val onGalnenorClick: (Any?) -> Unit,
    val items: List<Any?>,
    val refreshState: PagerLayoutState,
    val hasMore: Boolean,
    val onRefresh: () -> Unit,
    val onRetry: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val onLoadMore: () -> Unit,
    val scope: CoroutineScope,
    val pagingSource: PullRefreshState,
    val sections: List<Any?>,
    val sectionState: PagerLayoutState,
    val onSectionClick: (Any?) -> Unit,
    val headers: List<Any?>,
    val onHeaderClick: (Any?) -> Unit,
    val isSelected: Boolean,
    val onSelectAll: () -> Unit,
    val showEmpty: Boolean,
    val onEmptyClick: (Any?) -> Unit,
    val extras: List<Any?>,
    val badges: List<Any?>,
    val onClose: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Order matters here: the header goes in before any rows, so it stays at the top of the list.
     */
    override fun invoke(scope: LazyListScope): Unit {
        ProfileUtils.callWithDefaults(
            scope,
            null,
            null,
            VoteItemContent(
                images = images,
                onImageClick = onImageClick,
                headerInfo = config,
                galnenorInfo = galnenor,
                onHeaderClick = onGalnenorClick,
                galnenorItems = items,
                pagingState = refreshState,
                isEnabled = hasMore,
                onRefresh = onRefresh,
                onItemClick = onRetry,
                onMoreClick = onSelect,
                onRetry = onLoadMore,
                scope = this.scope,
                listState = pagingSource,
                voteList = sections,
                voteFlow = sectionState,
                onVoteClick = onSectionClick,
                sections = headers,
                type = type,
                onSectionClick = onHeaderClick,
                isSelected = isSelected,
                onSelect = onSelectAll,
            ),
        )

        // For QualaNia only the header is shown; no paged rows or placeholder are added.
        if (type != CertificateType.QualaNia) {
            // With zero paged items, SheetLambdas.lambda goes to the same helper in place of any
            // rows, so the list never ends with nothing below the header.
            if (pagingItems.itemCount == 0) {
                ProfileUtils.callWithDefaults(scope, null, null, SheetLambdas.lambda)
            } else {
                // The count is read once and reused, so the rows added match the count checked
                // just above.
                val itemCount = pagingItems.itemCount
                val itemMapper = pagingItems.toPagingItems(SwitchFunction(15))
                val itemKeyLambda = pagingItems.createPagingItems(SwitchFunction(16))
                val lazySlot = LazyListSlot(
                    pagingItems = pagingItems,
                    showEmpty = showEmpty,
                    onRefresh = onRefresh,
                    onEmptyClick = onEmptyClick,
                    extras = extras,
                    badges = badges,
                    onClose = onClose,
                )
                // By position, LazyListScope.items takes the count, then the key function, then
                // the content-type function, then the item content. So itemMapper fills the key
                // slot, itemKeyLambda fills the content-type slot, and lazySlot draws each row.
                scope.items(itemCount, itemMapper, itemKeyLambda, lazySlot)
            }
        }

        return Unit
    }
}
