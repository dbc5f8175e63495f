package app.community.moderation

import community.GroupInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RejectRequestCoroutine(private val viewModel: InviteViewModel, private val communityId: String, private val requestId: String) : suspend (CoroutineScope) -> Unit
{

    override suspend fun invoke(coroutineScope: CoroutineScope)
    {
        // isUpdating is cleared at the end whether the call fails or succeeds.
        viewModel.state.update { it.copy(isUpdating = true) }

        viewModel.repository.setInvitationStatus(communityId, requestId, GroupInfo.Reject)
            .onFailure { viewModel.onActionFailed(it) }
            .onSuccess {
                viewModel.state.update {
                    // Unlike approval, rejection only queues an event and opens no dialog.
                    it.copy(events = it.events + InviteRejectAction)
                }
                // The list is reloaded only on success.
                viewModel.refresh()
            }

        viewModel.state.update { it.copy(isUpdating = false) }
    }
}
