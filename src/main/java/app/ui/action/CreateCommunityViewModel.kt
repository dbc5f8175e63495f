/*
 * View model that owns the create-community screen state in one MutableStateFlow, seeded from
 * route arguments with a default form. Its init block starts three collectors in viewModelScope:
 * the artist data flow marks the screen as initialised, the name pipeline writes availability
 * results back into the form, and an event watcher clears the request flag once a community is
 * Created. checkName and addError are the only paths that turn repository failures into entries in
 * errors.
 */
package app.ui.action

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community3.CommunityRepositoryImpl
import jr.DataSourceRef
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import artist.ui.CreateCommunityFormNavRoute
import routing.parseRouteArgs
import timber.log.Timber
import java.util.concurrent.CancellationException

class CreateCommunityViewModel(
    savedStateHandle: SavedStateHandle,
    internal val nameChecker: CommunityRepositoryImpl,
    dataSourceRef: DataSourceRef,
) : ViewModel() {
    lateinit var formState: CommunityFormUiState
    val artistId: String

    val uiState: MutableStateFlow<CreateCommunityFromUiState>
    val uiStateFlow: StateFlow<CreateCommunityFromUiState>

    init {
        // Route arguments must be parsed before the state is built, because artistImageUrl and
        // artistName come only from them.
        val route = savedStateHandle.parseRouteArgs<CreateCommunityFormNavRoute>()
        artistId = route.artistId
        val initialFormState = CommunityFormUiState()
        uiState = MutableStateFlow<CreateCommunityFromUiState>(
            value = CreateCommunityFromUiState(
                isInit = false,
                artistImageUrl = route.artistImageUrl,
                artistName = route.artistName,
                formUiState = initialFormState,
                imagePickerState = ImagePickerIdle,
                showCommunityJoinTypeModalBottomSheet = false,
                event = NoEvent,
                isCreateRequesting = false,
                errors = emptyList()
            )
        )
        uiStateFlow = uiState.asStateFlow()

        // Availability of the entered name, re-checked whenever the name changes.
        val nameCheck = uiStateFlow
            .map { it.formUiState }
            .distinctUntilChanged()
            .transform { emit(it.name) }
            .debounce { if (it.isEmpty()) 0L else 500L }
            .mapLatest { checkName(it) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = NameCheckState.Idle
            )

        dataSourceRef.fetchArtistsFormFlow
            .onEach {
                // The emitted value is ignored; any emission sets isInit to true.
                uiState.update { state -> state.copy(isInit = true) }
            }
            .launchIn(viewModelScope)

        // distinctUntilChanged compares the whole form, so every form edit sends the current name
        // on. Empty names pass at once, others wait for 500 ms of quiet, and mapLatest cancels a
        // check that is still running when a newer name arrives. This collector keeps nameCheck
        // subscribed for the life of viewModelScope.
        nameCheck
            .onEach { checkState ->
                uiState.update { state ->
                    state.copy(formUiState = state.formUiState.copy(nameCheckState = checkState))
                }
            }
            .launchIn(viewModelScope)

        uiStateFlow
            .distinctUntilChangedBy { it.event }
            .onEach {
                // Only a change of event is seen, so each new Created event ends the in-flight
                // create request exactly once.
                if (it.event is Created) {
                    uiState.update { state -> state.copy(isCreateRequesting = false) }
                }
            }
            .launchIn(viewModelScope)
    }

    private suspend fun checkName(name: String): NameCheckState {
        // An empty name goes back to Idle without calling the repository.
        if (name.isEmpty()) return NameCheckState.Idle
        return nameChecker.checkCommunityName(name).fold({ isAvailable ->
            if (isAvailable) NameCheckState.Valid
            else NameCheckState.Invalid
        }, {
            // A failed check is recorded and leaves the name Idle, so isNameValid stays false.
            addError(it)
            NameCheckState.Idle
        })
    }

    private fun addError(e: Throwable) {
        Timber.d(e)
        // Cancellations, such as those from mapLatest dropping an older check, are logged but
        // never added to errors.
        uiState.update { state ->
            when (e) {
                is CancellationException -> state
                else -> state.copy(errors = state.errors + e)
            }
        }
    }
}
