/*
 * Builds a FeedViewModel for the home screen tests whose sources are in-line stubs: empty flows
 * and successful syncs. The artist and currency repositories come from the signed-in component.
 * Callers may swap in popups, a community repository for post taps, the live-votes switch and a
 * notice source. The defaults fail loudly on calls a test does not expect.
 */
package app.serialization.holders

import analytics.EventTracker
import app.feed2.FeedViewModel
import app.model3.EventPopup
import app.ui2.AppComponent
import domain.CommunityRepository
import domain.EventRepository
import domain.HomeRepository
import domain.NoticeRepository
import domain.PopupRepository
import domain.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import logging.EventLogger
import post.PostRepository

/**
 * The default popups emit nothing, and recording a popup throws, so a test that reaches recording
 * without passing its own popups fails.
 */
private val noPopups = object : PopupRepository {
    override val popups = emptyFlow<List<EventPopup>>()
    override suspend fun syncPopups() = Result.success(Unit)
    override suspend fun recordPopupEvent(popup: EventPopup) = error("no popup")
}

/** The home feed (FeedViewModel) over the test's sources, empty but for the given popups, post check, live votes' switch and notices. */
fun emptyFeed(component: AppComponent, popups: PopupRepository = noPopups, posts: CommunityRepository? = null,
                 liveVotesOn: Boolean = false, notices: NoticeRepository? = null) = FeedViewModel(
    Dispatchers.Main,
    object : HomeRepository {
        override val banners = emptyFlow<List<Any>>()
        override val events = emptyFlow<List<Any>>()
        override val artists = emptyFlow<List<String>>()
        override val schedules = emptyFlow<Map<String, List<Any>>>()
        override val corporationInfo = emptyFlow<app.model.CorporationInfo>()
        override val appTerms = emptyFlow<List<Any>>()
        // With liveVotesOn the option flow emits one app.model.On value, and with it off it emits
        // nothing.
        override val voteCommentOption = if (liveVotesOn) flowOf<app.model.ItemList>(app.model.On("")) else emptyFlow()
        override val punchOption = emptyFlow<app.model.ItemList>()
        override suspend fun syncHome() = Result.success(Unit)
        override suspend fun syncBanners() = Result.success(Unit)
        override suspend fun syncEvents() = Result.success(Unit)
    },
    AppComponent.createArtistRepository(component), AppComponent.createCurrenciesRepository(component),
    popups,
    object : EventRepository {},
    object : UserRepository {
        // Emits a single Unit, so a collector sees exactly one session change and then completion.
        override val sessionChanges = flowOf<Any>(Unit)
        override val profile = emptyFlow<app.model3.UserStatus>()
        override val following = emptyFlow<app.model.EvneRen>()
        override val itemFlow = emptyFlow<List<app.model.RalveNoAmount>>()
        override val offerwallSource = emptyFlow<List<app.billing.OfferwallItem>?>()
        override val rewardSettings = emptyFlow<repository.RewardSettings>()
        override suspend fun syncLinks() = Result.success(Unit)
        override suspend fun storeResponse() = Result.success(Unit)
    },
    object : PostRepository {
        // Unlike the emptyFlow sources, these StateFlows hold an empty list as a current value and
        // never complete.
        override val recommendedPosts = MutableStateFlow<List<Any>>(emptyList())
        override val popularPosts = MutableStateFlow<List<Any>>(emptyList())
        override suspend fun fetchRecommendedPosts(count: Int) = Result.success(Unit)
        // The popular fetch succeeds with false.
        override suspend fun fetchPopularPosts() = Result.success(false)
    },
    posts ?: object : CommunityRepository {
        override val communities = flowOf(emptyList<Any>())
        override suspend fun fetchCommunityPostAccess(communityId: String, postId: String) = error("no post tapped")
    },
    notices ?: object : NoticeRepository { override val notices = emptyFlow<List<Any>>() },
    EventTracker(), EventLogger(),
)
