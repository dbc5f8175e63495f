package app.community.member

import app.community2.JoinRequestFilter
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel
import app.ui4.fetchWithDefaults

class LoadMembersPageJob(
    private val viewModel: CommunityMemberViewModel,
    private val communityId: Long,
    private val keyword: String?,
    private val cursor: String?,
) {
    suspend fun run() {
        val fetch = viewModel.communityRepository.fetchWithDefaults(
            communityId = communityId,
            filter = JoinRequestFilter.Member,
            describeContents = true,
            query = keyword,
            cursor = cursor
        )
        fetch.exceptionOrNull()?.let {
            viewModel.searchInput.postValue(it)
        }
        fetch.onSuccess { result ->
            viewModel.selectedIdLive.value = result.membersCount.toLong()

            // postValue applies the list later on the main thread, so itemsLive may change after
            // selectedIdLive, which is set directly.
            viewModel.itemsLive.postValue(result.members)
            // An empty page resets searchQuery to "". Otherwise searchQuery takes the first
            // member's cursor, which RefreshMemberListJob later sends as its query.
            if (result.members.isEmpty()) {
                viewModel.searchQuery = ""
            } else {
                viewModel.searchQuery = result.members.first().cursor
            }
            viewModel.lastQuery = cursor
        }
    }
}
