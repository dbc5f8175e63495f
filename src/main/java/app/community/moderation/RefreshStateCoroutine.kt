/*
 * Reloads invitations for InviteViewModel while isRefreshing is set. On success, invitationCount
 * and invitations are both replaced. On failure, the error goes to reportError and the previous
 * list stays in state.
 */
package app.community.moderation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RefreshStateCoroutine(
    private val viewModel: InviteViewModel) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(coroutineScope: CoroutineScope)
    {
        viewModel._state.update { it.copy(isRefreshing = true) }

        viewModel.repository.loadInvitations()
            .onFailure { viewModel.reportError(it) }
            .onSuccess { result ->
                viewModel._state.update {
                    it.copy(invitationCount = result.invitationCount, invitations = result.invitations)
                }
            }

        viewModel._state.update { it.copy(isRefreshing = false) }
    }
}
