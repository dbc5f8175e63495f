package app.community3

import community.MemberAction
import kotlinx.coroutines.flow.update

/**
 * Rejects the member. A failure goes to handleError, and only a success queues MemberRejected.
 */
internal suspend fun ApplyMemberUpdateSuspend(viewModel: JoinRequestViewModel, memberId: String,){
    val result = viewModel.repository.updateMember(
        communityId = viewModel.communityId,
        memberId = memberId,
        action = MemberAction.Reject,
    )
    result.exceptionOrNull()?.let {
        viewModel.handleError(it)
    }
    if (result.isSuccess) {
        viewModel.mutableState.update {
            it.copy(
                events = it.events + MemberRejected,
            )
        }
    }
}
