/*
 * Suspend callback that, when invoked, passes pagingSource's list state and 1 to LazyListState.f.
 */
package app.flow2

import androidx.compose.foundation.lazy.LazyListState
import app.pullrefresh.PullRefreshState
import kotlinx.coroutines.CoroutineScope

class PagingLoader(
    val pagingSource: PullRefreshState,
) : SuspendCallback {
    override suspend fun invoke(scope: CoroutineScope) {
        LazyListState.f(pagingSource.listState, 1)
    }
}
