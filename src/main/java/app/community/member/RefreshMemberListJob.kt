/*
 * Fetches the next page of plain members using the query and cursor that earlier loads left in the
 * view model. It appends that page to the list already shown and moves searchQuery on to the new
 * page's first cursor.
 */
package app.community.member

import network.community.model.MemberFilterType as JoinRequestFilter
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel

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
            viewModel.errorLive.postValue(it)
        }
        fetch.onSuccess { result ->
            // The next page goes after the members shown (was `result.members + it`: the page above them).
            val list = viewModel.members.value?.let {
                it + result.members
            } ?: result.members

            viewModel.membersLive.value = list

            if (result.members.isEmpty()) {
                viewModel.searchQuery = ""
            } else {
                viewModel.searchQuery = result.members.first().cursor
            }
        }
    }
}
