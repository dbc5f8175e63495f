/*
 * Requests a community name update for the session key and sets isUpdating in the state while the
 * request runs.
 */
package app.community

import app.common.CommonActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class UpdateCommunityNameContinuation(
    private val viewModel: PostDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.update { it.copy(isUpdating = true) }
        val result = viewModel.repository.updateCommunityName(viewModel.sessionKey)
        result.exceptionOrNull()?.let { viewModel.handleError(it) }
        // On success it runs CommonActions(27) first, then appends the ArtistInfo event.
        result.onSuccess {
            viewModel.runAction(CommonActions(27))
            viewModel.mutableState.update { state -> state.copy(events = state.events + ArtistInfo) }
        }
        // Reached on both success and failure results, so the flag is cleared either way.
        viewModel.mutableState.update { it.copy(isUpdating = false) }
    }
}
