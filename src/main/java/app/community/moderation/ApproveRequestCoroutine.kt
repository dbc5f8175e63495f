package app.community.moderation

import community.GroupInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ApproveRequestCoroutine(private val viewModel: InviteViewModel, private val communityId: String, private val requestId: String) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(coroutineScope: CoroutineScope)
    {
        // isUpdating wraps the whole call and is cleared at the end on both outcomes.
        viewModel.state.update { it.copy(isUpdating = true) }

        viewModel.repository.setInvitationStatus(communityId, requestId, GroupInfo.Approve)
            .onFailure { viewModel.onActionFailed(it) }
            .onSuccess { changed ->
                viewModel.state.update {
                    // The event is appended so events not yet handled are kept; the dialog gets
                    // the returned value.
                    it.copy(events = it.events + InviteAcceptAction, approvalDialogState = ShowLinkEvent(changed))
                }
                // The list is refreshed only after a successful status change.
                viewModel.refresh()
            }

        viewModel.state.update { it.copy(isUpdating = false) }
    }
}
