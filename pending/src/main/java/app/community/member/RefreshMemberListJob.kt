package app.community.member

import app.community2.JoinRequestFilter
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel
import app.ui4.fetchWithDefaults

class RefreshMemberListJob(
    private val viewModel: CommunityMemberViewModel
) {
    suspend fun run() {
        val fetch = viewModel.communityRepository.fetchWithDefaults(
            communityId = viewModel.communityId,
            filter = JoinRequestFilter.Member,
            query = viewModel.searchQuery,
            cursor = viewModel.lastQuery
        )
        fetch.exceptionOrNull()?.let {
            viewModel.searchInput.postValue(it)
        }
        fetch.onSuccess { result ->
            val list = viewModel.items.value?.let {
                result.members + it
            } ?: result.members

            viewModel.itemsLive.value = list

            // searchQuery follows the first member of this response, or becomes "" when the
            // response is empty.
            if (result.members.isEmpty()) {
                viewModel.searchQuery = ""
            } else {
                viewModel.searchQuery = result.members.first().cursor
            }
        }
    }
}
