/*
 * Fills a lazy list the same way the grid is filled: a header, then one empty-state item or one
 * row for each entry of items. The header uses ItemContent variant 1, which adds an 8dp spacer
 * after the vote page. Rows take keys from IndexedListFunction, content types from
 * LambdaDispatcher over filter, and content from PageContentLambda, which receives items, filter,
 * theme, query and the tap, scroll and retry callbacks.
 */
package app.cheering

import app.callbacks.LazyListScope
import app.community.ui.IndexedListFunction
import app.community5.PageContentLambda
import app.exchange.pricing.LambdaDispatcher
import app.model.RewardMarker
import app.time.DateTime
import app.user.ProfileUtils
import app.vote.model.GridItem
import app.vote.model.VoteType
import app.compose.util.ComposableLambda

internal class LazyListContent(
    private val query: String,
    private val items: List<Any?>,
    private val spacing: Long,
    private val subtitle: String,
    private val sections: List<Any?>,
    private val style: DateTime,
    private val viewType: VoteType,
    private val theme: RewardMarker,
    private val headerText: String,
    private val isLoading: Boolean,
    private val isVoted: Boolean,
    private val state: Function0<Unit>,
    private val onItemClick: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val filter: GridItem,
    private val onTap: (Any?) -> Unit,
    private val onScroll: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyList: LazyListScope) {
        val itemContent = ItemContent(
            spacing, subtitle, sections, style,
            viewType, theme, headerText, isLoading,
            isVoted, query, state, onItemClick, onSelect, onDismiss, 1
        )
        ProfileUtils.listItem(lazyList, null, null, ComposableLambda(1592728118, itemContent, true), 3)

        // A non-empty query with no items shows the single empty item; an empty query with no
        // items reaches items() with a count of 0.
        if (query.length > 0 && items.isEmpty()) {
            ProfileUtils.listItem(lazyList, null, null, AdWebViewClient.listEmptyItem, 3)
        } else {
            val itemCount = items.size
            val key = IndexedListFunction(items, 13)
            val contentType = LambdaDispatcher(filter, 12)

            val pageContent = PageContentLambda(
                items,
                filter,
                theme,
                query,
                onTap,
                onScroll,
                onRetry
            )
            lazyList.items(
                itemCount,
                key,
                contentType,
                ComposableLambda(787257513, pageContent, true)
            )
        }
    }
}
