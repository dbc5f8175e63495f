/*
 * Keeps the home feed screen's state in one MutableStateFlow of HomeTabUiState, which init fills
 * by collecting repository flows in viewModelScope and copying each value in with update. Loads
 * are driven by combining session changes, refreshTrigger and the selected posts tab, and
 * mapLatest cancels a load still running when a newer pair arrives. Screen actions either change
 * state fields or launch coroutines. Failed loads are queued in errors through handleError and
 * leave it through removeError. Helper classes such as NavigationEventHandler also write uiState
 * directly, so every write goes through update to stay atomic.
 */
package app.feed2

import analytics.EventTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.CurrenciesRepository
import app.repository.ArtistRepository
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
import logging.EventLogger
import app.model3.EventPopup
import app.model3.UserStatus
import timber.log.Timber
import app.model.RalveNoAmount
import app.model.CorporationInfo
import app.model.EvneRen
import post.PostRepository

@OptIn(ExperimentalCoroutinesApi::class)
class FeedViewModel(
    val dispatcher: CoroutineDispatcher,
    val homeRepository: HomeRepository,
    val artistRepository: ArtistRepository,
    val creditRepository: CurrenciesRepository,
    val popupRepository: PopupRepository,
    val eventRepository: EventRepository,
    val userRepository: UserRepository,
    val postRepository: PostRepository,
    val communityRepository: CommunityRepository,
    noticeRepository: NoticeRepository,
    val analytics: EventTracker,
    val logger: EventLogger,
) : ViewModel() {

    var refreshJob: Job? = null
    var initLoadJob: Job? = null

    /**
     * Arguments are positional, so their order must match HomeTabUiState's constructor; the feed
     * starts on FeedTab.Recommended with no navigation pending.
     */
    @JvmField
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
            RalveNoAmount.defaultAmounts,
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
    /**
     * Read-only view for the screen; all writes go through uiState.
     */
    val state: StateFlow<HomeTabUiState> = uiState.asStateFlow()
    /**
     * Has no replay or buffer, so an emit with no subscriber is lost; each emission reruns the
     * three pipelines below that combine it.
     */
    val refreshTrigger: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Every collector is launched in viewModelScope, so each stops when the view model is cleared.
     */
    init {
        val sessionChanges = userRepository.sessionChanges
        // Each helper gets this view model and runs for every value its flow emits.
        userRepository.profile.onEach(StateFieldsUpdater(this, null) as suspend (UserStatus) -> Unit).launchIn(viewModelScope)
        userRepository.following.onEach(NetworkCommunityReplySerializer(this, null) as suspend (EvneRen) -> Unit).launchIn(viewModelScope)
        userRepository.itemFlow.onEach(PendingListUpdater(this, null) as suspend (List<RalveNoAmount>) -> Unit).launchIn(viewModelScope)
        noticeRepository.notices.onEach { notices -> uiState.update { it.copy(notices = notices) } }.launchIn(viewModelScope)
        popupRepository.popups.onEach(FetchPointsContinuation(this, null) as suspend (List<EventPopup>) -> Unit).launchIn(viewModelScope)
        // Keyed on communityPostTypes with distinctUntilChanged, so unrelated state updates do not emit
        // the same tabs and communities pair again.
        combine(
            state.map { it.communityPostTypes }.distinctUntilChanged(),
            communityRepository.communities,
        ) { tabs, communities -> tabs to communities }
            .onEach(CommunityCollector(this))
            .launchIn(viewModelScope)
        // combine waits until both flows have emitted once, so no home data loads before the first
        // refreshTrigger emission; a session change that arrives while fetchHomeData runs cancels
        // it and starts it again.
        combine(sessionChanges, refreshTrigger) { session, trigger -> session to trigger }
            .mapLatest { fetchHomeData() }
            .launchIn(viewModelScope)
        homeRepository.banners.onEach { banners -> uiState.update { it.copy(eventBanners = banners) } }.launchIn(viewModelScope)
        // The same trigger pair is collected separately, so refreshHomeState runs beside
        // fetchHomeData and is cancelled and restarted on its own.
        combine(sessionChanges, refreshTrigger) { session, trigger -> session to trigger }
            .mapLatest { refreshHomeState() }
            .launchIn(viewModelScope)
        homeRepository.events.onEach { votes -> uiState.update { it.copy(liveVotes = votes) } }.launchIn(viewModelScope)
        // Both a tab change and a trigger reload the selected tab's posts, but only after
        // refreshTrigger has emitted once.
        combine(
            state.map { it.selectedCommunityPostsType }.distinctUntilChanged(),
            refreshTrigger,
        ) { tab, trigger -> tab to trigger }
            .mapLatest(TabReloadTask(this))
            .launchIn(viewModelScope)
        // Merges the latest artists and schedules whenever either flow emits, once both have
        // emitted.
        combine(homeRepository.artists, homeRepository.schedules, ArtistScheduleMerger(this))
            .launchIn(viewModelScope)
        viewModelScope.launch { emitPageRefresh(this@FeedViewModel) }
        // Consecutive equal lists are skipped, so the helper runs only when the posts change.
        postRepository.recommendedPosts
            .distinctUntilChanged()
            .onEach(ListStateUpdater(this, null) as suspend (List<Any>) -> Unit)
            .launchIn(viewModelScope)
        postRepository.popularPosts
            .distinctUntilChanged()
            .onEach(NetworkCommunityReply(this, null) as suspend (List<Any>) -> Unit)
            .launchIn(viewModelScope)
        viewModelScope.launch(block = StartupSyncTask(this))
    }

    var items: List<Any?> = emptyList()

    suspend fun loadRecommendedPosts() {
        // Asks for 15 posts; a failure is queued, but the tab fallback below still runs.
        val result = postRepository.fetchRecommendedPosts(15)
        result.exceptionOrNull()?.let { handleError(it) }
        // Without a recommended tab the feed falls back to the popular tab.
        if (!state.value.communityPostTypes.contains(FeedTab.Recommended)) {
            uiState.update { it.copy(selectedCommunityPostsType = FeedTab.Popular, isCommunityPostsInit = true) }
        }
    }

    suspend fun loadPopularPosts() {
        val result = postRepository.fetchPopularPosts()
        result.exceptionOrNull()?.let { handleError(it) }
        // Switches away from the recommended tab only until the tab has been settled once.
        if (result.getOrNull() == true && !state.value.isCommunityPostsInit) {
            uiState.update { current ->
                if (current.selectedCommunityPostsType == FeedTab.Recommended) {
                    current.copy(selectedCommunityPostsType = FeedTab.Popular)
                } else {
                    current
                }
            }
        }
        // Marked as settled even when the fetch failed or returned false, so later calls of this
        // method never move the tab.
        uiState.update { it.copy(isCommunityPostsInit = true) }
    }

    /**
     * Logs every throwable, but a CancellationException, which a cancelled load raises, is not
     * queued for the screen.
     */
    fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable !is CancellationException) {
            uiState.update { it.copy(errors = it.errors + throwable) }
        }
    }

    /** The home screen's tab row: the chosen tab's posts load (TabReloadTask). */
    fun selectCommunityPostsType(type: FeedTab) {
        // Choosing the tab that is already selected leaves the state equal, so the tab pipeline in
        // init does not reload.
        uiState.update { it.copy(selectedCommunityPostsType = type) }
    }

    /** A tapped post of the feed: its access is checked before it opens (loadPageAction). */
    fun onCommunityPostClick(communityId: Long, postId: Long) {
        // Each tap starts a new coroutine and passes both ids to loadPageAction as strings.
        viewModelScope.launch { loadPageAction(this@FeedViewModel, communityId.toString(), postId.toString()) }
    }

    /** The home's head popup closes (its close button, or its link followed). */
    fun closePopup(popup: EventPopup) = PopupDismissAction(this, popup, 0).invoke()

    /** The home's head popup closes and stays away for today. */
    fun hidePopupForToday(popup: EventPopup) = PopupDismissAction(this, popup, 1).invoke()

    /** The dialogs of a tapped post that is gone or whose community banned the user (loadPageAction) close. */
    fun dismissPostDeletedDialog() = uiState.update { it.copy(showPostDeletedDialog = false) }

    fun dismissCommunityBannedDialog() = uiState.update { it.copy(showCommunityBannedDialog = false) }

    /** An error the screen has reported leaves the queue. */
    fun removeError(error: Throwable) {
        // Removes by identity, so an equal but distinct throwable stays: with [a, b, a], removing
        // a leaves [b].
        uiState.update { it.copy(errors = it.errors.filterNot { e -> e === error }) }
    }

    /**
     * Launches seven loads at once, each in its own coroutine, without emitting refreshTrigger.
     * The tab pipeline therefore does not rerun, and a second call runs a second set of loads
     * beside the first.
     */
    fun refresh() {
        viewModelScope.launch { refreshHomeState() }
        viewModelScope.launch { loadRecommendedPosts() }
        viewModelScope.launch { fetchHomeData() }
        viewModelScope.launch(block = RefreshBannersTask(this))
        // A failed popup sync is queued like any other load error.
        viewModelScope.launch { popupRepository.syncPopups().onFailure(::handleError) }
        viewModelScope.launch { loadHome() }
        viewModelScope.launch(block = RefreshEventsTask(this))
    }
}
