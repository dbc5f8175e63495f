/*
 * Rejects the member through the view model's repository; a failure goes to handleError, and a
 * success appends MemberRejected to the view model's event queue.
 */
package app.community3

import app.community2.MemberStatus
import kotlinx.coroutines.flow.update

internal suspend fun ApplyMemberUpdateSuspend(viewModel: CommunityManagementViewModel, memberId: String,){
    val result = viewModel.repository.changeMemberStatus(
        communityId = viewModel.communityId,
        memberId = memberId,
        action = MemberStatus.Reject,
    )
    result.exceptionOrNull()?.let {
        viewModel.handleError(it)
    }
    if (result.isSuccess) {
        viewModel._state.update {
            it.copy(
                events = it.events + MemberRejected,
            )
        }
    }
}
