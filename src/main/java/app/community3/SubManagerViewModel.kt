/*
 * Loads one community's details for a management screen and exposes them as a read-only state
 * flow. The community id comes from the route arguments. onRefresh runs once at creation and again
 * on every call. It sets the loading flag, stores either the fetched fields or the error, and then
 * marks loading done. Errors stay in the state until consumeError removes them.
 */
package app.community3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import community.Grade
import community.JoinPolicyType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.account.CommunityManagementNavRoute
import presets.TabType
import repository.CommunityRepository
import routing.parseRouteArgs
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class SubManagerViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: CommunityRepository,
) : ViewModel() {

    val communityId: String = savedStateHandle.parseRouteArgs<CommunityManagementNavRoute>().communityId
    /**
     * isInfoInit stays false until the first load finishes, and myGrade reads SubManager until the
     * community has been fetched.
     */
    private val _state: MutableStateFlow<CommunityManagementUiState> = MutableStateFlow(
        CommunityManagementUiState(
            communityId = communityId,
            isInfoInit = false,
            isInfoLoading = false,
            shareLink ="",
            hasJoinBadge = false,
            myGrade = Grade.SubManager,
            tabs = emptyList(),
            errors = emptyList(),
        )
    )
    val uiState = _state.asStateFlow()

    init {
        onRefresh()
    }

    /** Loads the community again (the screen's refresh): its link, the join badge, the user's grade and the tabs. */
    fun onRefresh() {
        viewModelScope.launch {
            _state.update { it.copy(isInfoLoading = true) }
            // A failure is logged and, unless it is a cancellation, appended to errors while the
            // other fields keep their old values.
            repository.getCommunity(communityId).onFailure { e ->
                Timber.e(e)
                if (e !is CancellationException) {
                    _state.update { it.copy(errors = it.errors + e) }
                }
            }.onSuccess { info ->
                _state.update {
                    it.copy(
                        shareLink = info.shareLink,
                        hasJoinBadge = info.hasJoinBadge,
                        myGrade = info.myGrade,
                        tabs = when (info.joinType) {
                            // Tabs follow TabType's declared order: Instantly keeps the first two
                            // entries, FullApproval drops Invited and PartialApproval drops Join.
                            JoinPolicyType.Instantly -> TabType.entries.take(2)
                            JoinPolicyType.FullApproval -> TabType.entries - TabType.Invited
                            JoinPolicyType.PartialApproval -> TabType.entries - TabType.Join
                        }
                    )
                }
            }

            // This runs after either a success or a failure, so isInfoInit turns true even when
            // the first load failed.
            _state.update {
                it.copy(
                    isInfoInit = true,
                    isInfoLoading = false
                )
            }
        }
    }

    fun consumeError(error: Throwable) = _state.update { it.copy(errors = it.errors - error) }
}
