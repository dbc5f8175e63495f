/*
 * Scrolls the list back to item 0 whenever the prepend load state changes while a comment is
 * sending.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.distinctUntilChangedBy

// Keeps the newest comment in view while a comment is being sent
suspend fun CollectVoteStatus(
    pagingItems: LazyPagingItems<*>,
    listState: LazyListState,
    uiState: State<VoteCommentsUiState>
) {
    snapshotFlow { pagingItems.loadState }
        .distinctUntilChangedBy { it.prepend }
        .collect {
            // Skipped when the list is already at the top, so no needless scroll runs.
            if (uiState.value.isCommentSending && listState.firstVisibleItemIndex > 0) {
                listState.scrollToItem(0)
            }
        }
}
