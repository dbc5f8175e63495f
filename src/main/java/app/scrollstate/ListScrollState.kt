package app.scrollstate

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/** The artist page's list position, shared by its list and the top bar that follows it. */
@Stable
class ListScrollState(val lazyListState: LazyListState) {
    /** True while the list's first row (the artist header) is still at its top. */
    val isAtTop: Boolean
        get() = lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset == 0

    /** How far the header is scrolled, in px (past the first row: as far as can be). */
    val offset = derivedStateOf { if (lazyListState.firstVisibleItemIndex == 0) lazyListState.firstVisibleItemScrollOffset else Int.MAX_VALUE }
}

@Composable
fun rememberListScrollState(): ListScrollState {
    val lazyListState = rememberLazyListState()
    return remember(lazyListState) { ListScrollState(lazyListState) }
}
