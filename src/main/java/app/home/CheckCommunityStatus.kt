/*
 * Runs the create-community check, with isChecking (the loading overlay) raised around the
 * repository call, and turns the result into a one-off event: a popup, navigation to creation, or
 * a shown error.
 */
package app.home

import community.CommunityException
import community.NotPermitted
import community.NotRegistered
import kotlinx.coroutines.flow.update

internal suspend fun SearchCommunityViewModel.checkCommunityStatus() {
    uiState.update {
        it.copy(isChecking = true)
    }
    val result = repository.checkStatus()
    result.onFailure { exception ->
        if (exception is CommunityException) {
            uiState.update {
                it.copy(
                    event = when (exception) {
                        NotRegistered -> SearchCommunityEvent.ShowNoticePopup
                        NotPermitted -> SearchCommunityEvent.ShowLimitPopup
                        else -> it.event
                    }
                )
            }
        } else {
            exception.showError()
        }
    }
    result.onSuccess {
        uiState.update {
            it.copy(event = SearchCommunityEvent.NavigateToCreateCommunity)
        }
    }
    // Cleared after either outcome, so the overlay closes.
    uiState.update {
        it.copy(isChecking = false)
    }
}
