/*
 * Loads one page of a community's managers for an optional keyword and cursor, and stores the
 * managers and their total count in the view model; a failure is posted to errorLive instead.
 */
package app.community.member

import network.community.model.MemberFilterType as JoinRequestFilter
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel

class LoadManagersJob(
    private val viewModel: CommunityMemberViewModel,
    private val communityId: Long,
    private val keyword: String?,
    private val cursor: String?,
) {
    suspend fun run() {
        val fetch = viewModel.communityRepository.fetchWithDefaults(
            communityId = communityId,
            filter = JoinRequestFilter.Manager,
            describeContents = true,
            query = keyword,
            cursor = cursor
        )
        fetch.exceptionOrNull()?.let {
            viewModel.errorLive.postValue(it)
        }
        fetch.onSuccess { result ->
            viewModel.managerCountLive.value = result.managersCount.toLong()
            viewModel.managersLive.value = result.managers.toMutableList()
            // Records the cursor, not the keyword, as lastQuery; a null cursor becomes an empty
            // string.
            viewModel.lastQuery = cursor.orEmpty()
        }
    }

}
