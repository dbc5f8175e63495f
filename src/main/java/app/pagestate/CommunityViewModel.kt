/*
 * Checks whether the user may enter a community and turns the answer into UI state. A Forbidden
 * failure shows the banned dialog. Other failures, except cancellation, go to errors. A true
 * answer adds a CommunityStateChecked event, and the UI consumes events and errors through the
 * onEventHandled and onErrorHandled methods.
 */
package app.pagestate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import app.api2.CommunityApi2
import app.error2.Forbidden as CommunityBannedException
import timber.log.Timber

class CommunityViewModel(
    private val repository: CommunityApi2
) : ViewModel() {

    private val _uiState = MutableStateFlow(CommunityStateUiState())

    val state: StateFlow<CommunityStateUiState> = _uiState.asStateFlow()

    fun checkCommunityAccess(communityId: String) {
        // The flag is set before the coroutine starts, so a second call made while a check is
        // running returns without starting another request.
        if (state.value.isCommunityAccessChecking) return
        _uiState.update { it.copy(isCommunityAccessChecking = true) }

        viewModelScope.launch {
            // GET communities/{id}/isAccessible; a 403 answer (Forbidden) is the user's ban.
            val result = runCatching { repository.checkAccessible(communityId).isAccessible }

            result.exceptionOrNull()?.let { error ->
                if (error is CommunityBannedException) {
                    _uiState.update { it.copy(showCommunityBannedDialog = true) }
                } else {
                    Timber.d(error)
                    if (error !is CancellationException) {
                        _uiState.update {
                            it.copy(errors = it.errors + error)
                        }
                    }
                }
            }

            // An answer of false, a null answer and any failure all leave events unchanged. A
            // plain false therefore shows neither the dialog nor an error.
            val isAccessible = result.getOrNull() == true
            if (isAccessible) {
                _uiState.update {
                    // Checking the same community twice adds two equal events, and onEventHandled
                    // removes only the first of them.
                    it.copy(events = it.events + CommunityStateChecked(communityId = communityId))
                }
            }

            // The flag is cleared for every outcome that runCatching captures, which lets the next
            // check run.
            _uiState.update { it.copy(isCommunityAccessChecking = false) }
        }
    }

    /** Drops an event once ResultContent has handled it. */
    fun onEventHandled(event: Any) = _uiState.update { it.copy(events = it.events - event) }

    /** Drops an error once ResultContent has handed it on. */
    fun onErrorHandled(error: Any) = _uiState.update { it.copy(errors = it.errors - error) }

    /** Closes the banned dialog. */
    fun dismissBannedDialog() = _uiState.update { it.copy(showCommunityBannedDialog = false) }
}
