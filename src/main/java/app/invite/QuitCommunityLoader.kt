package app.invite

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
                // An empty query never reaches the repository.
                state.isEmpty() -> MutableStateFlow(PagingData.empty())
                else -> viewModel.repository.searchMembers(viewModel.communityId, state)
            }
        )
    }
}
