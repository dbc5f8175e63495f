/*
 * Scrolls the list to item 0 when a paging refresh finishes while a CommentAdded event is pending.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

// Brings the list back to the top once a reload finishes after a comment was added
suspend fun CollectVoteComments(
    pagingItems: LazyPagingItems<*>,
    listState: LazyListState,
    uiState: State<VoteCommentsUiState>,
) {
    // Only changes into or out of Loading pass; Loading to Error passes but fails the NotLoading
    // check, so a failed reload never scrolls.
    snapshotFlow { pagingItems.loadState }
        .map { it.refresh }
        .distinctUntilChangedBy { it is LoadState.Loading }
        .collect { refreshState ->
            if (refreshState is LoadState.NotLoading && uiState.value.event is CommentAdded) {
                listState.scrollToItem(0)
            }
        }
}
