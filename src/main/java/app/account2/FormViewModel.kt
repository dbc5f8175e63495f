package app.account2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community3.CommunityRepositoryImpl
import app.model2.LoginMethodType
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.util.UserAuthMonitor
import repository.ProfileRepository

/**
 * The other version's account info (AccountInfoNavRoute's AccountInfoViewModel): the sign-in's e-mail (users/email) and login method (the
 * profile's), the logout, and the withdrawal, which the manager of a community is refused.
 */
class FormViewModel(
    val dataSource: FavoriteArtistRepository,
    profiles: ProfileRepository,
    val repository: CommunityRepositoryImpl,
    private val authMonitor: UserAuthMonitor,
) : ViewModel() {
    val stateFlow = MutableStateFlow(AccountInfoUiState())

    /** stateFlow with the profile's login method, Unknown until the profile is read. */
    val uiState: StateFlow<AccountInfoUiState> = combine(
        stateFlow,
        profiles.accountFlow.map { it.loginMethodType }.onStart { emit(LoginMethodType.Unknown) },
    ) { state, method -> state.copy(loginMethodType = method) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(3), AccountInfoUiState())

    init {
        // The e-mail loads as soon as the view model is built; a failure keeps the empty one.
        viewModelScope.launch {
            runCatching { dataSource.loginInfo.first().email }.onFailure(::reportError)
                .onSuccess { email -> stateFlow.update { it.copy(email = email) } }
        }
    }

    /** The logout (as the Hilt version's SignOutHandler): the user is read again from the server, then signed out; loading meanwhile. */
    fun logout() {
        viewModelScope.launch {
            stateFlow.update { it.copy(isLoading = true) }
            dataSource.fetchFavorites().onFailure(::reportError).onSuccess { authMonitor.signOut() }
            stateFlow.update { it.copy(isLoading = false) }
        }
    }

    /** The withdrawal row: a community's manager gets the dialog, anyone else the one-shot event that opens the withdrawal. */
    fun checkOwnCommunity() {
        viewModelScope.launch {
            repository.fetchSettings().onFailure(::reportError).onSuccess { own ->
                stateFlow.update { if (own) it.copy(showOwnCommunityDialog = true) else it.copy(event = MultiRoleHolder) }
            }
        }
    }

    fun eventHandled() = stateFlow.update { it.copy(event = EventHolder) }

    fun dismissOwnCommunityDialog() = stateFlow.update { it.copy(showOwnCommunityDialog = false) }

    /** The first error, once handed on, leaves the list. */
    fun errorShown() = stateFlow.update { it.copy(errors = it.errors.drop(1)) }

    /** Every error but a cancellation is kept for the screen. */
    private fun reportError(error: Throwable) {
        if (error !is CancellationException) stateFlow.update { it.copy(errors = it.errors + error) }
    }
}
