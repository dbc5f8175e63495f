package app.community7

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.CoreGlobal
import app.data.CommunityRepository
import app.data.DataSourceRef
import timber.log.Timber
import app.navigation.parseRouteArgs
import app.ui.action.ActionEvent
import app.ui.action.Ignored
import app.ui.action.NotSaved
import app.ui.action.Saved
import app.ui.community.EditCommunityInfoFormNavRoute
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class UserInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: CommunityRepository,
    syncRepository: DataSourceRef,
) : ViewModel() {
    /**
     * The user id comes from the EditCommunityInfoFormNavRoute arguments held in the saved state.
     */
    val userId = savedStateHandle.parseRouteArgs<EditCommunityInfoFormNavRoute>().userId

    private val uiState = MutableStateFlow(EditCommunityInfoUiState())
    val uiFlow = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // A successful load writes intro into uiState, so the loaded text also passes through
            // the debounced save pipeline below.
            repository.getUserInfo(userId)
                .onSuccess { info -> uiState.update { it.copy(intro = info.intro) } }
                .onFailure { showError(it) }
        }
        syncRepository.metaFlow
            .onEach { meta -> uiState.update { it.copy(meta = meta) } }
            .launchIn(viewModelScope)

        // Only actual changes to the intro text pass; updates to meta, errors or actionEvent do
        // not re-trigger a save.
        val introChanges = uiFlow
            .map { item -> item.intro }
            .distinctUntilChanged()
        // Save the edited text once typing has settled; a newer edit cancels a pending save
        flow { emitAll(introChanges) }
            .debounce { CoreGlobal.debounceDuration }
            .mapLatest { intro -> submit(intro) }
            .onEach { event -> uiState.update { it.copy(actionEvent = event) } }
            .launchIn(viewModelScope)
    }

    /**
     * Empty text is never sent and yields Ignored. A failed update is reported and also yields
     * Ignored, so the caller sees no failure event.
     */
    suspend fun submit(intro: String): ActionEvent = if (intro.isEmpty()) Ignored else {
        repository.updateUserInfo(intro).fold(
            onSuccess = { saved -> if (saved) Saved else NotSaved },
            onFailure = { error ->
                showError(error)
                Ignored
            },
        )
    }

    fun showError(error: Throwable) {
        Timber.d(error)
        // Coroutine cancellation is logged but not added to errors, so a save cancelled by a newer
        // edit shows nothing to the user.
        if (error !is CancellationException) {
            uiState.update { state ->
                state.copy(errors = state.errors + error)
            }
        }
    }
}
