/*
 * Asks the repository to quit the community, routing failures to handleError and turning on
 * showQuitDialog on success.
 */
package app.community.quit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun QuitCommunityViewModel.requestQuit() {
    viewModelScope.launch {
        repository.quitCommunity(communityId)
            .onFailure(::handleError)
            .onSuccess {
                _uiState.update { it.copy(showQuitDialog = true) }
            }
    }
}
