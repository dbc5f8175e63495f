/*
 * Fetches a count from preferences. A positive count becomes HasInvitation(count), and zero or
 * less becomes NoOpCallback. A failure goes to handleError and leaves the invitation state as it
 * was.
 */
package app.community.ui3

import kotlinx.coroutines.flow.update

internal class LoadCountContinuation(private val viewModel: NicknameViewModel) {

    suspend operator fun invoke()  {
        viewModel.preferences.fetchCount().onFailure {
            viewModel.handleError(it)
        }.onSuccess {
            viewModel.stateFlow.update { oldState ->
                oldState.copy(
                    invitationState = if (it>0) HasInvitation(it) else NoOpCallback
                )
            }
        }
    }
}
