/*
 * Rejects one community join request. It follows the same flag, repository call and refresh
 * sequence as ApproveRequestCoroutine.
 */
package app.community.moderation

import network.community.model.NetworkCommunityInvitationStatusFilterType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RejectRequestCoroutine(private val viewModel: InviteViewModel, private val communityId: String, private val requestId: String) : suspend (CoroutineScope) -> Unit
{

    override suspend fun invoke(coroutineScope: CoroutineScope)
    {
        viewModel._state.update { it.copy(isStatusRequesting = true) }

        viewModel.repository.setInvitationStatus(communityId, requestId, NetworkCommunityInvitationStatusFilterType.Reject)
            .onFailure { InviteViewModel.handleError(viewModel, it) }
            .onSuccess {
                viewModel._state.update {
                    // Only an InviteRejectAction is appended. Unlike the approval path,
                    // approvalDialogState is left unchanged.
                    it.copy(events = it.events + InviteRejectAction)
                }
                viewModel.refresh()
            }

        // This clears the flag after both the success and the failure branch.
        viewModel._state.update { it.copy(isStatusRequesting = false) }
    }
}
