package app.feed2

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import credit.CreditRepository
import domain.ArtistRepository
import domain.CommunityRepository
import domain.EventRepository
import domain.HomeRepository
import domain.NoticeRepository
import domain.PopupRepository
import domain.UserRepository
import app.model3.FloatingInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.model.RalveNoAmount
import app.model.CorporationInfo
import app.model.EvneRen
import post.PostRepository

/**
 * Holds the home feed state. Every loader writes into one HomeTabUiState through uiState.update,
 * and the UI reads the read-only state view.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FeedViewModel(
    val dispatcher: CoroutineDispatcher,
    val homeRepository: HomeRepository,
    val artistRepository: ArtistRepository,
    val creditRepository: CreditRepository,
    val popupRepository: PopupRepository,
    val eventRepository: EventRepository,
    val userRepository: UserRepository,
    val postRepository: PostRepository,
    val communityRepository: CommunityRepository,
    noticeRepository: NoticeRepository,
    val analytics: Analytics,
    val logger: Logger,
) : ViewModel() {

    var refreshJob: Job? = null
    var initLoadJob: Job? = null

    /**
     * Starting state before any flow emits: empty lists, false flags, the Recommended tab and no
     * pending navigation.
     */
    val uiState: MutableStateFlow<HomeTabUiState> = MutableStateFlow(
        HomeTabUiState(
            emptyList(),
            emptyList(),
            false,
            emptyList(),
            EvneRen(null, null, null),
            false,
            emptyList(),
            IdleState,
            false,
            null,
            false,
            RalveNoAmount.Empty,
            false,
            false,
            false,
            RalveNoAmount(),
            false,
            false,
            emptyList(),
            false,
            false,
            emptyList(),
            emptyList(),
            FeedTab.Recommended,
            false,
            emptyList(),
            emptyList(),
            false,
            NoNavigation,
            false,
            false,
            CorporationInfo("", "", "", "", "", "", ""),
            emptyList(),
            false,
            FloatingInfo(),
            emptyList(),
        ),
    )
    val state: StateFlow<HomeTabUiState> = uiState.asStateFlow()
    /**
     * This has no replay and no initial value, so the combines that include it stay silent until
     * refreshTrigger emits at least once.
     */
    val refreshTrigger: MutableSharedFlow<Unit> = MutableSharedFlow()

    init {
        val sessionChanges = userRepository.sessionChanges
        userRepository.profile.onEach(ProfileCollector(this)).launchIn(viewModelScope)
        userRepository.following.onEach(FollowingCollector(this)).launchIn(viewModelScope)
        userRepository.blocks.onEach(BlockCollector(this)).launchIn(viewModelScope)
        noticeRepository.notices.onEach(NoticeCollector(this)).launchIn(viewModelScope)
        popupRepository.popups.onEach(PopupCollector(this)).launchIn(viewModelScope)
        // Keyed on availableTabs with distinctUntilChanged, so unrelated state updates do not emit
        // the same tabs and communities pair again.
        combine(
            state.map { it.availableTabs }.distinctUntilChanged(),
            communityRepository.communities,
        ) { tabs, communities -> tabs to communities }
            .onEach(CommunityCollector(this))
            .launchIn(viewModelScope)
        // mapLatest cancels a reload still running when a new session or trigger arrives, so only
        // the newest pair runs to the end.
        combine(sessionChanges, refreshTrigger) { session, trigger -> session to trigger }
            .mapLatest(SessionReloadTask(this))
            .launchIn(viewModelScope)
        homeRepository.banners.onEach(BannerCollector(this)).launchIn(viewModelScope)
        combine(sessionChanges, refreshTrigger) { session, trigger -> session to trigger }
            .mapLatest(SessionRefreshTask(this))
            .launchIn(viewModelScope)
        homeRepository.events.onEach(EventCollector(this)).launchIn(viewModelScope)
        // The tab is deduplicated, so only a real tab change or a trigger restarts the load for
        // that tab.
        combine(
            state.map { it.selectedTab }.distinctUntilChanged(),
            refreshTrigger,
        ) { tab, trigger -> tab to trigger }
            .mapLatest(TabReloadTask(this))
            .launchIn(viewModelScope)
        // Emits once both artists and schedules have a value, and again on every later emission of
        // either.
        combine(homeRepository.artists, homeRepository.schedules, ArtistScheduleMerger(this))
            .launchIn(viewModelScope)
        viewModelScope.launch(block = InitialLoadTask(this))
        // Equal consecutive post lists are dropped before they reach the collector.
        postRepository.recommendedPosts
            .distinctUntilChanged()
            .onEach(RecommendedPostsCollector(this))
            .launchIn(viewModelScope)
        postRepository.popularPosts
            .distinctUntilChanged()
            .onEach(PopularPostsCollector(this))
            .launchIn(viewModelScope)
        viewModelScope.launch(block = StartupSyncTask(this))
    }

    var items: List<Any?> = emptyList()

    /**
     * Asks for 15 recommended posts. A failure is reported, but the tab check below still runs.
     */
    suspend fun loadRecommendedPosts() {
        val result = postRepository.fetchRecommendedPosts(15)
        result.exceptionOrNull()?.let { handleError(it) }
        // Without a recommended tab the feed falls back to the popular tab.
        if (!state.value.availableTabs.contains(FeedTab.Recommended)) {
            uiState.update { it.copy(selectedTab = FeedTab.Popular, isTabInitialized = true) }
        }
    }

    suspend fun loadPopularPosts() {
        val result = postRepository.fetchPopularPosts()
        result.exceptionOrNull()?.let { handleError(it) }
        // Switches away from the recommended tab only until the tab has been settled once.
        if (result.getOrNull() == true && !state.value.isTabInitialized) {
            // The tab is read inside update, so a tab change made meanwhile is kept rather than
            // overwritten.
            uiState.update { current ->
                if (current.selectedTab == FeedTab.Recommended) {
                    current.copy(selectedTab = FeedTab.Popular)
                } else {
                    current
                }
            }
        }
        // Runs after both success and failure, so the tab counts as settled once this returns.
        uiState.update { it.copy(isTabInitialized = true) }
    }

    /**
     * Every throwable goes to the first call. Only non-cancellation throwables are appended to
     * errors, so a cancelled load never shows as an error.
     */
    fun handleError(throwable: Throwable) {
        z70.d_2.a.b(throwable)
        if (throwable !is CancellationException) {
            uiState.update { it.copy(errors = it.errors + throwable) }
        }
    }

    /**
     * Each part runs in its own coroutine, so none waits on another, and they finish in no set
     * order.
     */
    fun refresh() {
        viewModelScope.launch(block = RefreshUserTask(this))
        viewModelScope.launch(block = RefreshRecommendedTask(this))
        viewModelScope.launch(block = RefreshSessionTask(this))
        viewModelScope.launch(block = RefreshBannersTask(this))
        viewModelScope.launch(block = RefreshPopupsTask(this))
        viewModelScope.launch(block = RefreshPopularTask(this))
        viewModelScope.launch(block = RefreshEventsTask(this))
    }
}
