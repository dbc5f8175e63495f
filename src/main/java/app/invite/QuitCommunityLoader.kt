package app.invite

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import community.CommunityUserToInvite
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

internal class QuitCommunityLoader(
    private val viewModel: QuitCommunityViewModel,
) {
    /**
     * Emits every page of the chosen flow until the caller cancels it for a newer query.
     */
    suspend operator fun invoke(collector: FlowCollector<PagingData<CommunityUserToInvite>>, state: String) {
        collector.emitAll(
            when {
                // An empty query never reaches the repository: an empty list that is loaded,
                // so the screen's refresh indicator does not spin for it.
                state.isEmpty() -> MutableStateFlow(PagingData.empty(LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))))
                else -> viewModel.repository.searchMembers(viewModel.communityId, state)
            }
        )
    }
}
