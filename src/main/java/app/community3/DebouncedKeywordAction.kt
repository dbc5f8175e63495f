/*
 * Calls onRefresh, waits 100 ms, then refreshes onEmpty if the keyword is empty and onNotEmpty
 * otherwise. The keyword is read after the delay, so edits made during the wait count.
 */
package app.community3

import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class DebouncedKeywordAction(
    private val onRefresh: () -> Unit,
    private val onEmpty: LazyPagingItems<*>,
    private val onNotEmpty: LazyPagingItems<*>,
    private val keywordState: State<JoinCommunityUiState>
) {
    suspend operator fun invoke() {
        onRefresh()
        delay(100.toDuration(DurationUnit.MILLISECONDS))
        if (keywordState.value.keyword.isEmpty()) onEmpty.refresh() else onNotEmpty.refresh()
    }
}
