package app.community3

import community.MemberAction
import kotlinx.coroutines.flow.update

internal suspend fun CommunityManagementViewModel.approveRequest(userId: String) {
    // Acts on userId within this view model's community.
    val result = repository.changeMemberStatus(communityId, userId, MemberAction.Approve)
    result.exceptionOrNull()?.let { reportError(it) }
    // MemberApproved is added only on success; failures are reported instead.
    if (result.isSuccess) {
        state.update { it.copy(events = it.events + MemberApproved) }
    }
}
