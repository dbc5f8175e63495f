package kr.landebex.solroro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.AuthStateWatcher
import app.BillingEventHandler
import app.BillingRefresher
import app.ErrorStateCombiner
import app.FriendActionJob
import app.LaunchLoading
import app.LaunchState
import app.LaunchStateCombiner
import app.MainUiState
import app.SignInTimeZonePair
import app.TimeZoneChangeHandler

import actions.BillingRepository
import billing.BillingRepositoryImpl

import community.CommunityRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import data.AccountRepository
import data.ConfigRepository
import data.UserRepositoryImpl

import errors.ForbiddenException
import errors.ServiceException

import app.model2.Friend

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kr.landebex.solroro.util.SolroroTimeZoneReceiver
import kr.landebex.solroro.util.UserAuthMonitor

import preferences.AppPreferences

import repository.UserRepository

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    val communityRepository: CommunityRepository,
    val accountRepository: AccountRepository,
    appPreferences: AppPreferences,
    checkAuthStateUseCase: UserAuthMonitor,
    billingRepository: BillingRepository,
    solroroTimeZoneReceiver: SolroroTimeZoneReceiver,
    val configRepository: ConfigRepository,
) : ViewModel() {

    var isStarted = false
    var isLinkConsumed = false

    val userRepository: UserRepository = userRepository

    /**
     * Init blocks and property initializers run in declaration order, so this block runs before
     * isLoading, launchState and the other properties below are initialized.
     */
    init {
        viewModelScope.launch(block = AuthStateWatcher(checkAuthStateUseCase, this, null))
        // distinctUntilChanged makes TimeZoneChangeHandler run only when the sign-in/time-zone
        // pair actually changes.
        combine(checkAuthStateUseCase.isSignedIn(), solroroTimeZoneReceiver.flow, SignInTimeZonePair(null))
            .distinctUntilChanged()
            .onEach(TimeZoneChangeHandler(this, null))
            .launchIn(viewModelScope)
        (billingRepository as BillingRepositoryImpl).purchaseFlow
            .onEach(BillingEventHandler(this, null))
            .launchIn(viewModelScope)
    }

    val isLoading = MutableStateFlow(true)

    /**
     * Holds LaunchLoading until both preferences and sign-in state have emitted. Each combined
     * value also triggers BillingRefresher.
     */
    val launchState: StateFlow<LaunchState> = (appPreferences.flow as Flow<Any?>)
        .combine(checkAuthStateUseCase.isSignedIn(), LaunchStateCombiner(0, null))
        .onEach(BillingRefresher(billingRepository, null))
        .stateIn(viewModelScope, m3.h_2.q_3, LaunchLoading)

    val unhandledError = MutableStateFlow<Throwable?>(null)

    val errorState = combine(launchState, unhandledError, ErrorStateCombiner(0, null))
        .stateIn(viewModelScope, m3.h_2.q_3, null)

    val noticeErrors = MutableStateFlow<List<Throwable>>(emptyList())

    val visibleNoticeErrors = combine(launchState, noticeErrors, ErrorStateCombiner(1, null))
        .stateIn(viewModelScope, m3.h_2.q_3, emptyList())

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

    val _uiState = MutableStateFlow(MainUiState())
    val uiState = _uiState.asStateFlow()

    val _notices = MutableStateFlow<List<Any>>(emptyList())
    val notices = _notices.asStateFlow()

    fun requestFriend(id: Long, friend: Friend) {
        viewModelScope.launch(block = FriendActionJob(this, friend, id, null))
    }

    /**
     * The stack trace is printed for every error. Service and forbidden errors are appended to the
     * notice list, duplicates included. Any other error replaces the single unhandled error, so
     * the last one wins.
     */
    fun handleError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is ServiceException, is ForbiddenException -> noticeErrors.update { it + error }
            else -> unhandledError.update { error }
        }
    }
}
