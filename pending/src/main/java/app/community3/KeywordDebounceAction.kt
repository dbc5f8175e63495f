/*
 * Invoking this starts observing on the view model and waits 100 ms. It then refreshes the full
 * list or the search list, choosing by the keyword held at that moment rather than when the call
 * began.
 */
package app.community3

import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class KeywordDebounceAction(
    val viewModel: BannedMemberViewModel,
    val managers: LazyPagingItems<*>,
    val searchedManagers: LazyPagingItems<*>,
    val state: State<CommunityMemberUiState>,
    ) {
    suspend operator fun invoke() {
        viewModel.startObserving()
        delay(100.milliseconds)

        if (state.value.keyword.isEmpty()) {
            managers.refresh()
        } else {
            searchedManagers.refresh()
        }
    }
}
