package app.community.photo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.artist.DataSourceRef
import app.community.mapping.CommunityRepository
import app.community.mapping.toTalraRelPost
import app.serialization.list.CommunityTalraRelDetailNavRoute
import app.ui.util.parseRouteArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: CoroutineDispatcher,
    private val artistSource: DataSourceRef,
    private val navigator: CommunityRepository,
) : ViewModel() {

    private val args = savedStateHandle.parseRouteArgs<CommunityTalraRelDetailNavRoute>()
    val communityId = args.communityId

    private val _uiState =
        MutableStateFlow(
            CommunityTalraRelDetailUiState(
                communityId,
                args.initialPostIndex,
                args.initialPostImageIndex,
                0,
                false,
                false,
                emptySet(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Mapping happens before cachedIn, so converted pages are shared by all collectors for the
     * life of viewModelScope.
     */
    val communityTalraRelPosts = navigator
        .getTalraRelPostsPagingFlow(communityId, args.filterType)
        .map { pagingData -> pagingData.map { it.toTalraRelPost() } }
        .cachedIn(viewModelScope)

    val uiState = _uiState.asStateFlow()

    init {
        // Errors are appended, so a burst of load errors is shown one at a time in arrival order.
        navigator.loadErrors
            .onEach { error ->
                _uiState.update { it.copy(temporaryLoadError = it.temporaryLoadError + error) }
            }.launchIn(viewModelScope)

        viewModelScope.launch {
            // collectLatest applies only the newest set of admin ids.
            artistSource.getSolroroAdminIdsFlow().collectLatest { adminIds ->
                _uiState.update { it.copy(solroroAdminIds = adminIds) }
            }
        }
    }

    // Removes the error that is currently shown.
    fun dismissError() {
        // drop(1) removes the head, the error now on screen. On an empty list it returns an empty
        // list, so an extra call changes nothing.
        _uiState.update { it.copy(temporaryLoadError = it.temporaryLoadError.drop(1)) }
    }
}
