/*
 * Gives a paged list a scroll state that starts at the first item. It uses a saveable state once
 * items exist and a plain remembered one while the list is empty.
 */
package kr.landebex.solroro.util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems

@Composable
fun <T : Any> LazyPagingItems<T>.rememberLazyListState(): LazyListState {
    // While itemCount is 0, a new LazyListState(0, 0) is remembered per LazyPagingItems instance.
    // Once items arrive, the saveable state takes over, starting at index 0 with offset 0.
    return if (itemCount != 0)
        androidx.compose.foundation.lazy.rememberLazyListState(initialFirstVisibleItemIndex = 0, initialFirstVisibleItemScrollOffset = 0)
    else remember(this) {
        LazyListState(0, 0)
    }
}
