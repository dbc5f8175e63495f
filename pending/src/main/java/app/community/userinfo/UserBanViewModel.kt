package app.community.userinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException
import timber.log.Timber

class UserBanViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: er.CommunityRepository,
    private val remote: jr.DataSourceRef
) : ViewModel() {

    val userId: String

    private val nickname: String

    /**
     * Both fields are set before _uiState is built, because its initial state needs nickname.
     */
    init {
        val route = kx.parseRouteArgs(
            savedStateHandle,
            app.community.ui5.UserInfoNavRoute::class
        )
        userId = route.userId
        // nickname takes the route's communityId value.
        nickname = route.communityId
    }

    internal val _uiState = MutableStateFlow(
        app.community.userinfo.UserInfoUiState(userInfo = nickname)
    )

    /**
     * Remote loading sets both isLoadingMore and isBlocking. dataFlow only triggers a recompute,
     * and its value is ignored. Until a subscriber arrives, state holds a default UiState without
     * nickname.
     */
    val state: StateFlow<app.community.userinfo.UserInfoUiState> = combine(
        _uiState.map { it },
        (remote as app.remote.SyncRepository).loadingFlow.map { it }.map { it },
        (remote as app.remote.SyncRepository).dataFlow
    ) { userInfoUiState, loading, _ ->
        userInfoUiState.copy(
            isLoadingMore = loading,
            isBlocking = loading
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        app.community.userinfo.UserInfoUiState()
    )

    fun dismissDialog() {
        _uiState.update {
            it.copy(userBlockDialogState = popup.DialogHidden)
        }
    }

    companion object {
        /**
         * Logs every error but adds only non-cancellation errors to the errors list.
         */
        internal fun onCollectError(
            viewModelInstance: UserBanViewModel,
            error: Throwable
        ) {
            Timber.d(error)
            if (error !is CancellationException) {
                viewModelInstance._uiState.update {
                    it.copy(errors = it.errors + error)
                }
            }
        }
    }
}
