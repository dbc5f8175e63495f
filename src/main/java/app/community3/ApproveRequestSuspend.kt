/*
 * Approves a member by setting their status to Approval. Failures go to handleError, and
 * MemberApproved is appended only on success.
 */
package app.community3

import app.community2.MemberStatus
import kotlinx.coroutines.flow.update

internal suspend fun CommunityManagementViewModel.approveRequest(userId: String) {
    val result = repository.changeMemberStatus(communityId, userId, MemberStatus.Approval)
    result.exceptionOrNull()?.let { handleError(it) }
    if (result.isSuccess) {
        // update retries its lambda if the state changes concurrently, so the appended event is
        // not lost.
        _state.update { it.copy(events = it.events + MemberApproved) }
    }
}
