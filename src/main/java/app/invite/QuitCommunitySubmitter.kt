/*
 * Invites the picked users through the view model's repository and writes the outcome into its
 * shared state, with isInviteRequesting raised before the call and lowered after it whichever way
 * it ends.
 */
package app.invite

import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class QuitCommunitySubmitter(
    private val viewModel: QuitCommunityViewModel,
) {
    suspend fun submit() {
        viewModel.state.update { it.copy(isInviteRequesting = true) }
        val state = viewModel.state.value
        val memberIds = state.selectedUserIds.toList()

        viewModel.repository.inviteUsers(viewModel.communityId, memberIds)
            .onFailure {
                Timber.d(it)
                // A cancellation is logged but not added to errors, so no error reaches the
                // screen.
                if (it !is CancellationException) {
                    viewModel.state.update { s -> s.copy(errors = s.errors + it) }
                }
            }.onSuccess {
                // Success empties the picks and queues InviteSuccess for consumeEvents.
                viewModel.state.update { s ->
                    s.copy(
                        selectedUserIds = emptySet(),
                        events = s.events + InviteUserEvent.InviteSuccess,
                    )
                }
            }

        viewModel.state.update { it.copy(isInviteRequesting = false) }
    }
}
