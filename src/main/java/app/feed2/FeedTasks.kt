package app.feed2

import app.model.CorporationInfo
import app.model.ItemList
import app.model3.EventPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

// FeedViewModel's loaders, which fill HomeTabUiState's fields.

/** The tabs follow the user's communities: recommended posts come from them, so with none only the popular tab stays. */
class CommunityCollector(private val viewModel: FeedViewModel) : suspend (Pair<List<Any>, List<Any>>) -> Unit {
    override suspend fun invoke(tabsAndCommunities: Pair<List<Any>, List<Any>>) {
        val tabs = if (tabsAndCommunities.second.isEmpty()) listOf(FeedTab.Popular) else FeedTab.entries
        if (tabs != tabsAndCommunities.first) viewModel.uiState.update { it.copy(communityPostTypes = tabs) }
    }
}

/** Loads the posts of the selected tab. */
class TabReloadTask(private val viewModel: FeedViewModel) : suspend (Pair<FeedTab, Unit>) -> Unit {
    override suspend fun invoke(tabAndTrigger: Pair<FeedTab, Unit>) {
        if (tabAndTrigger.first == FeedTab.Recommended) viewModel.loadRecommendedPosts() else viewModel.loadPopularPosts()
    }
}

/** The funding projects of the user's artists, in the artists' order. */
class ArtistScheduleMerger(private val viewModel: FeedViewModel) : suspend (List<String>, Map<String, List<Any>>) -> Unit {
    override suspend fun invoke(artists: List<String>, schedules: Map<String, List<Any>>) {
        viewModel.uiState.update { it.copy(punchProjects = artists.flatMap { id -> schedules[id].orEmpty() }) }
    }
}

/** The settings the home shows, for the view model's life: the footer's corporation info, the terms, the vote comment and funding switches. */
class StartupSyncTask(private val viewModel: FeedViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val home = viewModel.homeRepository
        home.corporationInfo.onEach(ScreenStateUpdater(viewModel, null) as suspend (CorporationInfo) -> Unit).launchIn(scope)
        home.appTerms.onEach(ItemListUpdater(viewModel, null) as suspend (List<Any>) -> Unit).launchIn(scope)
        home.voteCommentOption.onEach(CommunityCommentItemCompanion(viewModel, null) as suspend (ItemList) -> Unit).launchIn(scope)
        home.punchOption.onEach(FlagState(viewModel, null) as suspend (ItemList) -> Unit).launchIn(scope)
    }
}

/** Reads the event banners again, with the banners' refreshing flag raised meanwhile. */
class RefreshBannersTask(private val viewModel: FeedViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        uiState.update { it.copy(isEventBannerRefreshing = true) }
        homeRepository.syncBanners().onFailure(::handleError)
        uiState.update { it.copy(isEventBannerRefreshing = false) }
    }
}

/** Reads the live votes again, with their refreshing flag raised meanwhile. */
class RefreshEventsTask(private val viewModel: FeedViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        uiState.update { it.copy(isLiveVoteRefreshing = true) }
        homeRepository.syncEvents().onFailure(::handleError)
        uiState.update { it.copy(isLiveVoteRefreshing = false) }
    }
}

/**
 * Closes a popup of the home (PopupDismissAction): it joins the confirmed popups, which the home no longer shows;
 * with [hideToday] it is also recorded, so the popups read again leave it out for the day.
 */
class PopupDismissTask(private val viewModel: FeedViewModel, private val hideToday: Boolean, private val popup: EventPopup) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        uiState.update { it.copy(confirmedEventPopups = it.confirmedEventPopups + popup) }
        if (hideToday) popupRepository.recordPopupEvent(popup).onFailure(::handleError)
    }
}
