/*
 * Fetches a community's whole member list in one request and splits it by grade into managers and
 * plain members, publishing each list and its count to the view model. A failure only posts to
 * errorLive, while success sets every field directly.
 */
package app.community.member

import network.community.model.MemberGrade as CommunityRole
import network.community.model.MemberFilterType as JoinRequestFilter
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel

class LoadAllMembersJob(
    private val viewModel: CommunityMemberViewModel,
    private val communityId: Long,
    private val keyword: String?,
) {
    suspend fun run() {
        // The keyword is sent as the cursor, and a limit of Int.MAX_VALUE asks for all members at
        // once.
        val fetch = viewModel.communityRepository.fetchWithDefaults(
            communityId = communityId,
            filter = JoinRequestFilter.All,
            limit = Int.MAX_VALUE,
            cursor = keyword
        )
        fetch.exceptionOrNull()?.let {
            viewModel.errorLive.postValue(it)
        }

        fetch.onSuccess { result ->
            result.members.let { list ->
                val start = list.filter { it.grade > CommunityRole.Member}
                viewModel.managerCountLive.value = start.size.toLong()
                viewModel.managersLive.value = start.toMutableList()
                val end = list.filter { it.grade < CommunityRole.SubManager }
                viewModel.memberCountLive.value = end.size.toLong()
                viewModel.membersLive.value = end.toMutableList()
                // True only when a non-empty keyword matched nobody, e.g. "abc" with both groups
                // empty; a null or empty keyword always gives false.
                viewModel.loadingLive.value = !keyword.isNullOrEmpty() && start.isEmpty() && end.isEmpty()
                viewModel.lastQuery = keyword.orEmpty()
            }
        }
    }

}
