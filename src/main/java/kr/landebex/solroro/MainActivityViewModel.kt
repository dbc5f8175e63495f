package kr.landebex.solroro

import app.channels.CommunityRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.ui2.ComponentMarker
import app.ui2.IsSignedIn
import app.ui2.LoadingState
import app.ui2.NeedPermission
import app.ui2.NeedSignInState
import app.ui2.SignInRunner
import app.ui2.SuccessState
import app.ui2.UserStatusState

import actions.BillingRepository
import actions.BillingRepository2


import dagger.hilt.android.lifecycle.HiltViewModel

import app.data3.EtcRepository
import app.data3.UsersRepository
import app.repository.FavoriteArtistRepository

import app.error.Forbidden
import app.error.ServerError

import app.model2.Friend
import app.model2.Popup
import app.repository.PopupRepository
import app.ui2.MainViewModelUpdater

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kr.landebex.solroro.util.SolroroTimeZoneReceiver
import kr.landebex.solroro.util.UserAuthMonitor

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.preferences.PreferenceKeys
import app.preferences.SetTimeZoneLambda
import kotlinx.coroutines.flow.map
import timber.log.Timber

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    userRepository: FavoriteArtistRepository,
    val communityRepository: CommunityRepository,
    val accountRepository: UsersRepository,
    appPreferences: DataStore<Preferences>,
    checkAuthStateUseCase: UserAuthMonitor,
    billingRepository: BillingRepository,
    solroroTimeZoneReceiver: SolroroTimeZoneReceiver,
    val configRepository: EtcRepository,
    val friendRepository: PopupRepository,
) : ViewModel() {

    var isStarted = false
    var isLinkConsumed = false

    val userRepository: FavoriteArtistRepository = userRepository

    /**
     * Init blocks and property initializers run in declaration order, so this block runs before
     * isLoading, launchState and the other properties below are initialized.
     */
    init {
        viewModelScope.launch { SignInRunner(checkAuthStateUseCase, this@MainActivityViewModel) }
        // distinctUntilChanged makes TimeZoneChangeHandler run only when the sign-in/time-zone
        // pair actually changes.
        combine(checkAuthStateUseCase.isSignedIn, solroroTimeZoneReceiver.flow) { signedIn, timeZone -> signedIn to timeZone }
            .distinctUntilChanged()
            .onEach { (signedIn, timeZone) ->
                // A signed-in user's new time zone is stored (the Accept-Timezone header reads it) and sent to the server
                // (users/timezone).
                if (signedIn) {
                    Timber.d("timeZone: $timeZone")
                    runCatching {
                        appPreferences.edit(SetTimeZoneLambda(timeZone, null) as suspend (MutablePreferences) -> Unit)
                        accountRepository.clearCache()
                    }.onFailure { handleError(it) }
                }
            }
            .launchIn(viewModelScope)
        (billingRepository as BillingRepository2).purchases
            .onEach { Timber.d("billing connected: $it") }
            .launchIn(viewModelScope)
    }

    val isLoading = MutableStateFlow(true)

    /**
     * Holds LaunchLoading until both preferences and sign-in state have emitted. Each combined
     * value also triggers BillingRefresher.
     */
    val launchState: StateFlow<ComponentMarker> = appPreferences.data.map { it[PreferenceKeys.permissionsDeniedByUser].orEmpty().toList() }
        .combine(checkAuthStateUseCase.isSignedIn) { deniedPermissions, signedIn ->
            // Any pending permission wins, even when signed in.
            SuccessState(
                if (deniedPermissions.isNotEmpty()) NeedPermission.INSTANCE
                else if (signedIn) IsSignedIn.INSTANCE else NeedSignInState.INSTANCE
            )
        }
        .onEach { state ->
            // The billing client connects once a signed-in state arrives.
            if (state.userState is IsSignedIn) (billingRepository as BillingRepository2).billingClient.startConnection()
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadingState.INSTANCE)

    val unhandledError = MutableStateFlow<Throwable?>(null)

    val errorState = combine(launchState, unhandledError) { state, error -> error.takeIf { state is SuccessState } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val noticeErrors = MutableStateFlow<List<Throwable>>(emptyList())

    val visibleNoticeErrors = combine(launchState, noticeErrors) { state, errors -> if (state is SuccessState) errors else emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * This flow has no replay or buffer. Events emitted while nobody collects are dropped, and
     * emit suspends until every current subscriber has received the event.
     */
    val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()

    val _isPopupShown = MutableStateFlow(false)
    val isPopupShown = _isPopupShown.asStateFlow()

    val _selectedItem = MutableStateFlow<Any?>(null)
    val selectedItem = _selectedItem.asStateFlow()

    val _uiState = MutableStateFlow(UserStatusState())
    val uiState = _uiState.asStateFlow()

    val _notices = MutableStateFlow<List<Any>>(emptyList())
    val notices = _notices.asStateFlow()

    /** The start popups of the last sync, not yet hidden for today; null until a sync answers. */
    val friendDataMyChecked = MutableStateFlow<List<Popup>?>(null)
    val startPopups = friendDataMyChecked.filterNotNull()

    val promptState = MutableStateFlow(PromptState())

    /** Where the start prompts stand: the notice popups checked, the start popups all shown. */
    data class PromptState(val isNoticePopupsChecked: Boolean = false, val isPopupFinished: Boolean = false)

    /** What the activity asks the home tab to do: open a destination, or show a dialog. */
    sealed interface UiEvent {
        data class NavigateToScreen(val destinationId: Int, val bundle: android.os.Bundle? = null) : UiEvent
        data class ShowDialog(val dialogType: Int) : UiEvent
    }

    val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /** Links the home tab opens through the navigation graph's deep links. */
    val _uiEvent2 = MutableSharedFlow<android.net.Uri>()
    val uiEvent2 = _uiEvent2.asSharedFlow()

    init {
        // Each sign-in stores the app settings' currencies (the first step of ViewModelLoadCoroutine) and
        // syncs the start popups of the user's artists (after the states above exist).
        checkAuthStateUseCase.isSignedIn.distinctUntilChanged().filter { it }
            .onEach {
                viewModelScope.launch { userRepository.saveThemes().onFailure { handleError(it) } }
                MainViewModelUpdater(this@MainActivityViewModel).update()
            }
            .launchIn(viewModelScope)
        // Once the start popups are done, the server's user status (users/status) is what the activity acts on.
        promptState.map { it.isPopupFinished }.distinctUntilChanged().filter { it }
            .onEach {
                runCatching { accountRepository.getStatistics() }.onFailure(::handleError).onSuccess { status ->
                    _uiState.update { UserStatusState(true, status.canGetAttendanceReward, status.canGetMealReward, status.termsList, status.appRating == 0L) }
                }
            }
            .launchIn(viewModelScope)
    }

    /** Asks the home tab's page to scroll back to its top. */
    val scrollToTop = MutableSharedFlow<Unit>()

    /** Asks the home tab's page to reload its popular posts. */
    val refreshHome = MutableSharedFlow<Unit>()

    /** Refreshes the signed-in user's state on the server (users/active); a failure goes to handleError. */
    suspend fun loadUserInfo() {
        runCatching { accountRepository.refresh() }.onFailure(::handleError)
    }

    fun requestFriend(id: Long, friend: Friend) {
        viewModelScope.launch { _events.emit(id to friend) }
    }

    /** Sends the user's rating of the app (users/rating); a failure goes to handleError. */
    suspend fun setRewardReady(score: Float) {
        runCatching { accountRepository.deleteUserById(score.toLong()) }.onFailure { handleError(it) }
    }

    /**
     * The stack trace is printed for every error. Service and forbidden errors are appended to the
     * notice list, duplicates included. Any other error replaces the single unhandled error, so
     * the last one wins.
     */
    fun handleError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is ServerError, is Forbidden -> noticeErrors.update { it + error }
            else -> unhandledError.update { error }
        }
    }
}
