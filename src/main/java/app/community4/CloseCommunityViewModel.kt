package app.community4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.navigation2.CloseCommunityNavRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import ids.ZeroIds
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import navigation.destination
import repository.CommunityRepository

@HiltViewModel
class CloseCommunityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository,
) : ViewModel() {

    /**
     * Read once from the navigation route; both the fetch and the close use this id.
     */
    val communityId = savedStateHandle.destination(CloseCommunityNavRoute::class).communityId

    /**
     * Placeholder values shown until the fetch succeeds; isInit is false until then.
     */
    val uiState: MutableStateFlow<CloseCommunityUiState> = MutableStateFlow(
        CloseCommunityUiState(
            isInit = false,
            imageUrl = "",
            communityName = "",
            createDateTime = ZeroIds.zeroId,
            isConsentChecked = false,
            showHasMemberErrorDialog = false,
            showClosedDialog = false,
            errors = emptyList(),
        )
    )

    /**
     * Read-only view for observers; writes go through uiState.
     */
    val state: StateFlow<CloseCommunityUiState> = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // On failure isInit stays false and the placeholders remain.
            repository.fetchCommunity(communityId).onFailure { error ->
                reportError(error)
            }.onSuccess { communityDetail ->
                uiState.update { state ->
                    state.copy(
                        isInit = true,
                        imageUrl = communityDetail.thumbnailUrl,
                        communityName = communityDetail.communityName,
                        createDateTime = communityDetail.createDateTime
                    )
                }
            }
        }
    }

    /** The screen's close button (`viewModel::onCommunityClose`): closes the community on the server. */
    fun onCommunityClose() {
        viewModelScope.launch { CommunityUrlContinuation(this@CloseCommunityViewModel)() }
    }

    /** The consent box of the close screen: the close button is enabled while it is checked. */
    fun onConsentToggle(checked: Boolean) = uiState.update { it.copy(isConsentChecked = checked) }

    /** The has-member dialog's OK. */
    fun hasMemberErrorDialogShown() = uiState.update { it.copy(showHasMemberErrorDialog = false) }

    /** The closed dialog's OK (the screen then leaves). */
    fun closeCompleteDialogShown() = uiState.update { it.copy(showClosedDialog = false) }

    /** Drops [error] once the screen has handed it on. */
    fun errorShown(error: Throwable) = uiState.update { it.copy(errors = it.errors - error) }

    // Logs the error and, unless it is a cancellation, appends it to the UI state's errors
    fun reportError(error: Throwable) {
        Timber.e(error)
        if (error !is CancellationException) {
            // Errors accumulate: each report appends one entry, even if an equal error is already
            // listed.
            uiState.update { state ->
                state.copy(errors = state.errors + error)
            }
        }
    }
}
