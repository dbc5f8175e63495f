/*
 * Closes the view model's community through its repository and maps the Result onto the screen
 * state, writing the shared uiState directly.
 */
package app.community4

import app.error2.LimitExceeded
import kotlinx.coroutines.flow.update

class CommunityUrlContinuation(private val viewModel: CloseCommunityViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.repository.closeCommunity(viewModel.communityId)
        result.exceptionOrNull()?.let {
            // LimitExceeded opens the has-member dialog instead of reaching the errors list.
            if (it is LimitExceeded) {
                viewModel.uiState.update { state ->
                    state.copy(showHasMemberErrorDialog = true)
                }
            } else {
                viewModel.reportError(it)
            }
        }
        // Runs only when no failure was handled above.
        if (result.isSuccess) {
            val newUrl = result.getOrThrow()
            viewModel.uiState.update { state ->
                state.copy(showClosedDialog = true)
            }
        }
    }
}
