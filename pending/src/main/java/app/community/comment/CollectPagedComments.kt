/*
 * Scrolls the comment list back to its first item whenever a paging refresh finishes without error
 * and the UI state holds no events; run suspends for as long as it collects.
 */
package app.community.comment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.distinctUntilChangedBy

class CollectPagedComments(
    private val pagingItems: LazyPagingItems<Comment>,
    private val listState: LazyListState,
    private val stateHolder: State<CommunityPostCommentsUiState>
) {
    suspend fun run() {
        // The key is only "loading or not", so Error and NotLoading count as the same and only a
        // switch into or out of loading passes through.
        snapshotFlow { pagingItems.loadState.refresh }
            .distinctUntilChangedBy { it is LoadState.Loading }
            .collect { refresh ->
                // Return to the top once a refresh has finished and no event is pending
                if (refresh is LoadState.NotLoading && stateHolder.value.events.isEmpty()) {
                    listState.scrollToItem(0)
                }
            }
    }
}
