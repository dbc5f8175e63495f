/*
 * Approves one community join request for InviteViewModel, with isStatusRequesting set around the
 * repository call. Success queues an InviteAcceptAction, opens the approval dialog with the
 * returned value and refreshes. Failure goes to InviteViewModel.handleError.
 */
package app.community.moderation

import network.community.model.NetworkCommunityInvitationStatusFilterType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ApproveRequestCoroutine(private val viewModel: InviteViewModel, private val communityId: String, private val requestId: String) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(coroutineScope: CoroutineScope)
    {
        viewModel._state.update { it.copy(isStatusRequesting = true) }

        viewModel.repository.setInvitationStatus(communityId, requestId, NetworkCommunityInvitationStatusFilterType.Approve)
            .onFailure { InviteViewModel.handleError(viewModel, it) }
            .onSuccess { changed ->
                viewModel._state.update {
                    // The new event is appended, so events already in the list are kept.
                    it.copy(events = it.events + InviteAcceptAction, approvalDialogState = ShowLinkEvent(changed))
                }
                viewModel.refresh()
            }

        // This runs after both the success and the failure branch.
        viewModel._state.update { it.copy(isStatusRequesting = false) }
    }
}
