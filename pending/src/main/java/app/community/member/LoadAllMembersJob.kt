package app.community.member

import app.community2.CommunityRole
import app.community2.JoinRequestFilter
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel
import app.ui4.fetchWithDefaults

class LoadAllMembersJob(
    private val viewModel: CommunityMemberViewModel,
    private val communityId: Long,
    private val keyword: String?,
) {
    suspend fun run() {
        val fetch = viewModel.communityRepository.fetchWithDefaults(
            communityId = communityId,
            filter = JoinRequestFilter.All,
            limit = Int.MAX_VALUE,
            cursor = keyword
        )
        fetch.exceptionOrNull()?.let {
            viewModel.searchInput.postValue(it)
        }

        fetch.onSuccess { result ->
            result.members.let { list ->
                val start = list.filter { it.grade > CommunityRole.Member}
                viewModel.countLive.value = start.size.toLong()
                viewModel.loadingLive.value = start.toMutableList()
                val end = list.filter { it.grade < CommunityRole.SubManager }
                viewModel.selectedIdLive.value = end.size.toLong()
                viewModel.itemsLive.value = end.toMutableList()
                // This is true only when a non-empty keyword matched nobody in either list.
                viewModel.hasMoreLive.value = !keyword.isNullOrEmpty() && start.isEmpty() && end.isEmpty()
                // lastQuery is updated only after a successful load.
                viewModel.lastQuery = keyword;
            }
        }
    }

}
