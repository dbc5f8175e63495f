/*
 * Fetches EvneRen from preferences and records the outcome in communityCreationState. On success
 * the creation state is reset to None, and the fetched value is not stored here.
 */
package app.community.ui3

import community.CommunityException
import kotlinx.coroutines.flow.update

internal class LoadEvneRenContinuation(private val viewModel: NicknameViewModel) {

    suspend operator fun invoke() {
        viewModel.preferences.fetchEvneRen().onFailure {
            // A CommunityException is kept in state as Error so the screen can show it. Any other
            // failure goes to the shared handler and leaves the creation state untouched.
            when(it) {
                is CommunityException -> {
                    viewModel.stateFlow.update { oldState ->
                        oldState.copy(
                            communityCreationState = Error(it)
                        )
                    }
                }
                else -> viewModel.handleError(it)
            }
        }.onSuccess {
            viewModel.stateFlow.update { oldState ->
                oldState.copy(
                    communityCreationState = None
                )
            }
        }
    }
}
