/*
 * Loads one page of plain members for an optional keyword and cursor. It stores the page, the
 * total count and two strings that RefreshMemberListJob reads next, searchQuery and lastQuery. A
 * failure is posted to errorLive and leaves all of them unchanged.
 */
package app.community.member

import network.community.model.MemberFilterType as JoinRequestFilter
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel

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
            viewModel.errorLive.postValue(it)
        }
        fetch.onSuccess { result ->
            viewModel.memberCountLive.value = result.membersCount.toLong()

            // postValue applies the list later on the main thread, so membersLive may change after
            // memberCountLive, which is set directly.
            viewModel.membersLive.postValue(result.members)
            // searchQuery takes the first member's cursor, which RefreshMemberListJob later sends
            // as its query; an empty page clears it to an empty string.
            if (result.members.isEmpty()) {
                viewModel.searchQuery = ""
            } else {
                viewModel.searchQuery = result.members.first().cursor
            }
            viewModel.lastQuery = cursor.orEmpty()
        }
    }
}
