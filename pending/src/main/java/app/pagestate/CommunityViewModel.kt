package app.pagestate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import app.error2.CommunityBannedException
import timber.log.Timber

class CommunityViewModel(
    private val repository: er.CommunityRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(CommunityStateUiState())

    val state: StateFlow<CommunityStateUiState> = _uiState.asStateFlow()

    fun checkCommunityAccess(communityId: String) {
        if (state.value.isCommunityAccessChecking) return

        viewModelScope.launch {
            // The cast throws ClassCastException if the repository is any other implementation.
            val result = (repository as app.community.mapping.DataRepository).checkAccess(communityId)

            // A ban only opens the dialog. Other failures are logged, and all except cancellation
            // are added to errors.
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

            // A failed result and a false result both leave events unchanged.
            val isAccessible = result.getOrNull() == true
            if (isAccessible) {
                _uiState.update {
                    it.copy(events = it.events + CommunityStateChecked(communityId = communityId))
                }
            }

            // Cleared once the result is handled, whether it succeeded or failed.
            _uiState.update { it.copy(isCommunityAccessChecking = false) }
        }
    }
}
