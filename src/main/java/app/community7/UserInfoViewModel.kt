package app.community7

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community3.CommunityRepositoryImpl
import app.ui.action.CommunityFormUiState
import app.ui.action.ImagePickerIdle
import app.ui.action.NameCheckState
import app.ui.community.EditCommunityInfoFormNavRoute
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import routing.parseRouteArgs
import timber.log.Timber
import java.util.concurrent.CancellationException

/** No event waits (ModifyCommunityInfoEffect's other branch). */
data object NoEvent : SlotKey

/**
 * The community info edit form's view model (EditCommunityInfoFormNavRoute; its frames
 * LoadCoroutine, SubmitCoroutine, EditCommunityInfoFromUiState): the route's community loads into the form and its
 * snapshot, the name's availability is checked as it changes (the community's own name stays valid), and the save sends
 * the form.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class UserInfoViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: CommunityRepositoryImpl,
) : ViewModel() {
    /**
     * The community id comes from the EditCommunityInfoFormNavRoute arguments held in the saved state.
     */
    val userId = savedStateHandle.parseRouteArgs<EditCommunityInfoFormNavRoute>().communityId

    internal val _uiState = MutableStateFlow(
        EditCommunityInfoFromUiState(false, false, "", "", CommunityFormUiState(), CommunityFormUiState(), ImagePickerIdle, false,
            NoEvent, false, emptyList())
    )
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            LoadCoroutine(this@UserInfoViewModel).run()
            _uiState.update { it.copy(isInit = true) }
        }
        // A new name is checked once typing has settled; a newer edit cancels a pending check.
        uiState
            .map { item -> item.formUiState.name }
            .distinctUntilChanged()
            .debounce { if (it.isEmpty()) 0L else 500L }
            .mapLatest { name -> checkName(name) }
            // The loaded name's check goes into the snapshot too: it is no change of the form.
            .onEach { state ->
                _uiState.update {
                    val snapshot = if (it.formUiState.name == it.snapshot.name) it.snapshot.copy(nameCheckState = state) else it.snapshot
                    it.copy(formUiState = it.formUiState.copy(nameCheckState = state), snapshot = snapshot)
                }
            }
            .launchIn(viewModelScope)
    }

    private suspend fun checkName(name: String): NameCheckState = when {
        name.isEmpty() -> NameCheckState.Idle
        name == uiState.value.snapshot.name -> NameCheckState.Valid
        else -> repository.checkCommunityName(name).fold({ if (it) NameCheckState.Valid else NameCheckState.Invalid }, {
            showError(it)
            NameCheckState.Idle
        })
    }

    /** Changes the form's fields (the screen's text fields, join type and pictures). */
    fun updateForm(transform: (CommunityFormUiState) -> CommunityFormUiState) =
        _uiState.update { it.copy(formUiState = transform(it.formUiState)) }

    fun submit() {
        viewModelScope.launch { SubmitCoroutine(this@UserInfoViewModel).run() }
    }

    fun showError(error: Throwable) {
        Timber.d(error)
        // Coroutine cancellation is logged but not added to errors, so a check cancelled by a newer
        // edit shows nothing to the user.
        if (error !is CancellationException) {
            _uiState.update { state ->
                state.copy(errors = state.errors + error)
            }
        }
    }
}
