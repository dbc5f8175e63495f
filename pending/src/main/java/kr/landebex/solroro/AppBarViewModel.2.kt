// Holds the lines of kr/landebex/solroro/AppBarViewModel.kt of another version (menu items, unread push, in-app notification check over data.* repositories that stand in no file), verbatim.

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.ui2.AppBarFlowCoroutine
import app.ui2.AppBarSyncCoroutine
import app.MenuItems

import dagger.hilt.android.lifecycle.HiltViewModel

import data.AdRepository
import data.AppRepository
import data.NavigationStateRepository
import data.NotificationRepositoryImpl
import data.SettingsRepositoryImpl
import data.UserRepositoryImpl

import flow.MappedFlow

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import app.model.Option

import app.flow.PipelineStep

import repository.NotificationRepository
import repository.SettingsRepository
import repository.UserRepository

/**
 * Exposes the app bar's state as StateFlows built from the injected repositories; each derived
 * flow is shared in viewModelScope and runs its upstream only while a collector is present.
 */
@HiltViewModel
class AppBarViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    val appRepository: AppRepository,
    userRepository: UserRepositoryImpl,
    settingsRepository: SettingsRepositoryImpl,
    navigationState: NavigationStateRepository,
    notificationRepository: NotificationRepositoryImpl,
    val adRepository: AdRepository,
) : ViewModel() {

    var isMenuLoaded: Boolean = false
    var isMenuRequested: Boolean = false
    var menuJob: Job? = null
    var notificationJob: Job? = null

    /**
     * The constructor's repositories are kept under their interface types, so readers of these
     * fields see only UserRepository, SettingsRepository and NotificationRepository.
     */
    val dispatcher: CoroutineDispatcher = dispatcher
    val userRepository: UserRepository = userRepository
    val settingsRepository: SettingsRepository = settingsRepository
    val notificationRepository: NotificationRepository = notificationRepository

    /**
     * Starts false; titleVisible is its read-only view.
     */
    val _titleVisible = MutableStateFlow(false)
    val titleVisible: StateFlow<Boolean> = _titleVisible.asStateFlow()

    /**
     * Reports false until settingFlow emits its first value.
     */
    val hasUnreadPush: StateFlow<Boolean> = settingsRepository.settingFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // ✅ 최초값 즉시 세팅 (StateFlow는 초기값이 필요)
    val _menuItems = MutableStateFlow(MenuItems())

    /**
     * The first combine emits only after both notificationFlow and the navigation state have
     * emitted; each combined value then runs AppBarSyncCoroutine before meeting _menuItems, which
     * already holds a value, so the second combine adds no wait.
     */
    val menuItems: StateFlow<MenuItems> = notificationRepository.notificationFlow
        .combine(navigationState.stateFlow, PipelineStep(1, null))
        .onEach(AppBarSyncCoroutine(this, null))
        .combine(_menuItems, PipelineStep(2, null))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), MenuItems())

    /**
     * Holds a default Option until optionFlow emits.
     */
    val selectedOption: StateFlow<Option> = navigationState.optionFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Option())

    /**
     * Each ad value passes through AppBarFlowCoroutine before MappedFlow; the state reads false
     * until the first mapped value arrives.
     */
    val isInAppNotificationCheck: StateFlow<Boolean> =
        MappedFlow(adRepository.adFlow.onEach(AppBarFlowCoroutine(this, null)), 9)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
}
