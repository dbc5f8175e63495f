package listing

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/** A list's scroll with its way back to the top: [isScrolled] once the first item is out of view. */
class TopScrollState(val listState: LazyListState) {
    val isScrolled by derivedStateOf { listState.firstVisibleItemIndex > 0 }

    suspend fun scrollToTop() = listState.animateScrollToItem(0)
}

@Composable
fun rememberTopScrollState(): TopScrollState {
    val listState = rememberLazyListState()
    return remember(listState) { TopScrollState(listState) }
}
