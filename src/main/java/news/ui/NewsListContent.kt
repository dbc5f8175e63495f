/*
 * Declares the items of a paged news list inside a lazy list or grid scope, drawing each loaded
 * item as a NewsCard that forwards clicks to onItemClick. variant picks the scope type and the
 * item options. The scope passed in must match the variant, because it is cast and a mismatch
 * throws ClassCastException.
 */
package news.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

/** 一覧（LazyColumn／LazyVerticalGrid）の項目定義。variant で一覧の種類を切り替える。 */
class NewsListContent(
    private val items: LazyPagingItems<Any>,
    private val onItemClick: (Any) -> Unit,
    private val variant: Int,
) : (Any) -> Unit {
    /**
     * items[index] returns null for positions not yet loaded, and those slots draw nothing.
     */
    override fun invoke(scope: Any) {
        when (variant) {
            // Variants 0 and 1 declare identical list items, keyed by each item's hashCode and
            // typed by its class.
            0 -> {
                (scope as LazyListScope).items(
                    count = items.itemCount,
                    key = items.itemKey { it.hashCode() },
                    contentType = items.itemContentType { it::class },
                ) { index ->
                    items[index]?.let { NewsCard(newsItem = it, onItemClick = onItemClick) }
                }
            }
            1 -> {
                (scope as LazyListScope).items(
                    count = items.itemCount,
                    key = items.itemKey { it.hashCode() },
                    contentType = items.itemContentType { it::class },
                ) { index ->
                    items[index]?.let { NewsCard(newsItem = it, onItemClick = onItemClick) }
                }
            }
            // Grid variant: no keys or content types are given, so items are tracked by position.
            2 -> {
                (scope as LazyGridScope).items(count = items.itemCount) { index ->
                    items[index]?.let { NewsCard(newsItem = it, onItemClick = onItemClick) }
                }
            }
            else -> {
                val listScope = scope as LazyListScope
                // An empty source still yields one item, a full-width Spacer; for example
                // itemCount 0 gives one Spacer and itemCount 3 gives three cards.
                if (items.itemCount == 0) {
                    listScope.item { Spacer(modifier = Modifier.fillMaxWidth()) }
                } else {
                    listScope.items(
                        count = items.itemCount,
                        key = items.itemKey { it.hashCode() },
                    ) { index ->
                        items[index]?.let { NewsCard(newsItem = it, onItemClick = onItemClick) }
                    }
                }
            }
        }
    }
}
