/*
 * Loads the invitation list into myCommunities. The refreshing flag is raised for the whole fetch,
 * and failures go to handleError.
 */
package app.community.ui3

import kotlinx.coroutines.flow.update

internal class LoadInvitationsContinuation(private val viewModel: NicknameViewModel)  {

    suspend operator fun invoke() {
        viewModel.stateFlow.update { oldState ->
            oldState.copy(
                isMyCommunitiesRefreshing = true,
            )
        }

        viewModel.preferences.fetchInvitations().onFailure {
            viewModel.handleError(it)
        }.onSuccess {
            viewModel.stateFlow.update { oldState ->
                oldState.copy(
                    myCommunities = it,
                )
            }
        }

        // This runs after either outcome, so a failed fetch still clears refreshing and marks
        // init. In that case myCommunities keeps its previous list.
        viewModel.stateFlow.update { oldState ->
            oldState.copy(
                isMyCommunitiesInit = true,
                isMyCommunitiesRefreshing = false,
            )
        }
    }
}
