/*
 * Holds a post form screen's state. On creation it reads two ids from the route, fetches the post
 * form once and exposes the result through uiState. Every error is logged, and all except
 * cancellations are appended to errors. Each remote data emission queues a ToSetting event, and
 * each distinct postFormUiState is copied into pendingError.
 */
package app.session3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.postform.PostFormUiState
import app.remote.SyncRepository
import community.Grade
import lorrabex.LorraBexFormNavRoute
import data.CommunityRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import navigation.parseRouteArgs
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SessionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: CommunityRepository,
    remoteRepository: SyncRepository,
) : ViewModel() {
    private val userId: String
    private val userName: String

    init {
        // The route arguments are parsed once and split into both ids.
        val route = parseRouteArgs(savedStateHandle, LorraBexFormNavRoute::class)
        userId = route.communityId
        userName = route.postId
    }

    private val _uiState = MutableStateFlow(
        LorraBexFormUiState(
            isRegionInit = false,
            isInfoInit = false,
            isInfoRequesting = false,
            myGrade = Grade.Member,
            isNotice = false,
            isNoticeChecking = false,
            showCategoryModalBottomSheet = false,
            postFormUiState = PostFormUiState(),
            showImagePickerModalBottomSheet = false,
            isEditRequesting = false,
            showNoticeLimitDialog = false,
            events = emptyList(),
            errors = emptyList(),
        )
    )
    val uiState = _uiState.asStateFlow()
    private fun onError(error: Throwable) {
        Timber.e(error)
        // Cancellation is logged but kept out of the errors list.
        if (error is CancellationException) return
        _uiState.update { uiState ->
            uiState.copy(errors = uiState.errors + error)
        }
    }

    /**
     * Holds the latest postFormUiState seen by the collector set up below, and stays null until
     * that collector first runs.
     */
    private var pendingError: PostFormUiState? = null

    /**
     * Must stay below _uiState and pendingError, because Kotlin runs initializers in declaration
     * order and these fields would still be null here otherwise.
     */
    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isInfoRequesting = true) }
            repository.fetchPostForm(userId, userName)
                .onFailure { onError(it) }
                .onSuccess { postForm ->
                    _uiState.update { it.copy(postFormUiState = postForm, isInfoInit = true) }
                }
            _uiState.update { it.copy(isInfoRequesting = false) }
        }
        remoteRepository.dataFlow
            .onEach { _ ->
                _uiState.update {
                    // Skips adding ToSetting when it is already the last event, so repeated
                    // emissions queue at most one in a row.
                    if (it.events.lastOrNull() is ToSetting) it
                    else it.copy(events = it.events + ToSetting)
                }
            }
            .launchIn(viewModelScope)

        // A StateFlow delivers its current value first, so pendingError gets the initial
        // PostFormUiState() and is later updated only when that field changes.
        uiState
            .distinctUntilChangedBy { it.postFormUiState }
            .onEach { pendingError = it.postFormUiState }
            .launchIn(viewModelScope)
    }
}
