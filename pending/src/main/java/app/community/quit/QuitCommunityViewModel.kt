/*
 * Holds the quit-community screen state for the community id read from the navigation route. On
 * creation it loads that community and fills image, name and creation time, setting isInit. Both
 * that load and requestQuit send failures to handleError, which appends them to the errors list in
 * the shared _uiState. Screens read the read-only uiFlow.
 */
package app.community.quit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import data.CommunityRepository
import network.punch.constants.PunchDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.reward.ui2.QuitCommunityNavRoute
import z70.d_2
import java.util.concurrent.CancellationException

class QuitCommunityViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: CommunityRepository,
) : ViewModel() {
    val communityId = savedStateHandle.toRoute<QuitCommunityNavRoute>().communityId

    /**
     * Starts with isInit false, empty strings, PunchDefaults.ZERO as creation time, consent and
     * dialog off, and no errors.
     */
    internal val _uiState = MutableStateFlow(QuitCommunityUiState(false, "", "", PunchDefaults.ZERO, false, false, emptyList()))
    val uiFlow = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            repository.getCommunity(communityId)
                .onFailure(::handleError)
                .onSuccess { community ->
                    _uiState.update {
                        it.copy(
                            isInit = true,
                            imageUrl = community.thumbnailUrl,
                            communityName = community.name,
                            createDateTime = community.createDateTime
                        )
                    }
                }
        }
    }

    internal fun handleError(error: Throwable) {
        d_2.a.b(error)
        // Cancellations are still logged by the line above but never added to errors, so they are
        // not shown.
        if (error !is CancellationException) {
            _uiState.update { it.copy(errors = it.errors + error) }
        }
    }
}
