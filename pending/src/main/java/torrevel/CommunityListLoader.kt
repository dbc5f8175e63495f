/*
 * Loads one page of 15 replies for the community under the current filter. The page starts at the
 * cursor of the item jg.r_2.K1 picks from pendingState, or at an empty cursor when that is null.
 * Failures go to errorEvent. On success, items passing emptyUiState are combined with the previous
 * list by O1, and the result replaces pendingState.
 */
package torrevel

import app.community2.CommunityPostItem
import kr.landebex.solroro.feature.community.home.TorreVelViewModel
import app.community3.CommunityRepositoryImpl

class CommunityListLoader(
    private val viewModel: TorreVelViewModel,
) : suspend (lj.d0_2) -> Unit {
    override suspend fun invoke(p1: lj.d0_2) {
        val cursor = (jg.r_2.K1(viewModel.pendingState.value) as CommunityPostItem?)?.cursor ?: ""
        val repository = viewModel.communityRepository as CommunityRepositoryImpl
        val result = repository.fetchThreadReplies(
            viewModel.communityId,
            cursor,
            15,
            viewModel.filterState.value
        )
        result.onFailure { throwable ->
            viewModel.errorEvent.l(throwable)
        }
        result.onSuccess { posts ->
            val state = viewModel.pendingState
            val old = state.value
            val copy = posts.filter { viewModel.emptyUiState(it) }
            state.value = jg.r_2.O1(copy, old)
        }
    }
}
