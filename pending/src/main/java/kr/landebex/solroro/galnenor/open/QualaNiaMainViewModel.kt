/*
 * Feeds the main list screen with a paged list of items for the chosen category, the user info,
 * and a UI state holding category, tab and popup. Apply events from the apply repository act as
 * refresh signals: each one reloads both repositories and re-runs the paged query. Ids in
 * hiddenIdsFlow are filtered out of the cached pages, so the shown list can change without a new
 * query.
 */
package kr.landebex.solroro.galnenor.open

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.filter
import common.PopupState
import community.CommunityRepository
import data.ApplyRepositoryImpl
import data.UserInfoRepositoryImpl
import home.FandingMainRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.FandingCategory
import model.UserInfo
import qualania.MainTab
import qualania.MainUiState
import repository.QualaNiaRepository
import time.TimeZoneProvider

class QualaNiaMainViewModel(
    private val galnenorMainRepository: FandingMainRepository,
    userInfoRepository: UserInfoRepositoryImpl,
    private val qualaNiaRepository: QualaNiaRepository,
    private val communityRepository: CommunityRepository,
    applyRepository: ApplyRepositoryImpl,
    private val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        MainUiState(
            emptyList(),
            false,
            "",
            FandingCategory.All,
            "all",
            false,
            MainTab.Initial,
            PopupState.Hidden
        )
    )
    val uiState: StateFlow<MainUiState> = _uiState.asStateFlow()

    /**
     * Drops each event's value, so only its arrival counts.
     */
    val refreshEvents: Flow<Unit> = applyRepository.applyEvents.map { }

    var hiddenIds: List<Long> = emptyList()
    val hiddenIdsFlow = MutableStateFlow(hiddenIds)

    /**
     * combine emits only once both the category flow and refreshEvents have emitted; after that, a
     * new category or any apply event re-runs the query, while changes to other state fields do
     * not. flatMapLatest cancels the previous query's paging flow.
     */
    val fandings = combine(uiState.distinctUntilChangedBy { it.category }, refreshEvents) { state, _ -> state }
        .onEach { hiddenIds = emptyList() }
        .flatMapLatest { state -> galnenorMainRepository.getFandings(state.category) }
        .map { pagingData -> pagingData.filter { item -> item.id !in hiddenIds } }
        .cachedIn(viewModelScope)
        .onEach { hiddenIdsFlow.value = hiddenIds }
        .combine(hiddenIdsFlow) { pagingData, ids -> pagingData.filter { item -> item.id !in ids } }

    val userInfo: StateFlow<UserInfo> =
        userInfoRepository.userInfo.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UserInfo())

    init {
        // Each apply event reloads data, in addition to re-running the fandings query above.
        refreshEvents.onEach { loadData() }.launchIn(viewModelScope)
        loadData()
    }

    fun loadData() {
        viewModelScope.launch { galnenorMainRepository.refresh() }
        viewModelScope.launch { qualaNiaRepository.refresh() }
        hiddenIdsFlow.update { emptyList() }
        _uiState.update { it.copy(tab = MainTab.Completed) }
    }

    fun showPopup() = _uiState.update { it.copy(popupState = PopupState.Shown) }
}
