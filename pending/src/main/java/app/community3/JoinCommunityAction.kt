/*
 * Sends a MemberAction.Cancel request through the repository, with isCancelRequesting set while
 * the request runs. A failure is logged and, unless it is a cancellation, appended to errors. A
 * success appends ExpiryState to events.
 */
package app.community3

import timber.log.Timber
import community.MemberAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class JoinCommunityAction(
    private val viewModel: InvitedMemberViewModel,
    private val communityId: String
) {
    suspend operator fun invoke() {
        viewModel.mutableState.update {
            it.copy(isCancelRequesting = true)
        }

        // The view model's communityId is passed first and this class's communityId second.
        val result = viewModel.repository.joinOrCancel(
            viewModel.communityId,
            communityId,
            MemberAction.Cancel
        )
        result.onFailure { error ->
            Timber.e(error)
            if (error is CancellationException) return@onFailure

            viewModel.mutableState.update {
                it.copy(
                    errors = it.errors + error
                )
            }
        }

        if (result.isSuccess) {
            viewModel.mutableState.update {
                it.copy(
                    events = it.events + ExpiryState
                )
            }
        }

        // onFailure does not rethrow, so this step runs after either outcome and always clears the
        // flag.
        viewModel.mutableState.update {
            it.copy(isCancelRequesting = false)
        }
    }
}
