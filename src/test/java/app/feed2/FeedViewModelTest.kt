package app.feed2

import analytics.EventTracker
import android.os.Looper
import app.community3.CommunityRepositoryImpl
import app.ui2.AppComponent
import app.community2.CommunityPostItem
import domain.CommunityRepository
import domain.EventRepository
import domain.HomeRepository
import domain.NoticeRepository
import domain.PopupRepository
import domain.UserRepository
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kr.landebex.solroro.AppStart
import logging.EventLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import post.PostRepository
import server.Community
import server.Post

/**
 * The other version's home feed view model (HomeRoute's; nothing in this program opens it) as its screen drives it:
 * its posts and post access come from the server through the app's community repository.
 */
@RunWith(RobolectricTestRunner::class)
class FeedViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private var popularFetches = 0
    private var recommendedFetches = 0

    /** The feed's sources: the posts and the post access over the server's community calls, the rest empty. */
    private fun feed(component: AppComponent, communities: List<Any>): FeedViewModel {
        val remote = component.themeProvider.get() as CommunityRepositoryImpl
        val popular = MutableStateFlow<List<Any>>(emptyList())
        val posts = object : PostRepository {
            override val recommendedPosts = MutableStateFlow<List<Any>>(emptyList())
            override val popularPosts = popular
            override suspend fun fetchRecommendedPosts(count: Int) = Result.success(Unit).also { recommendedFetches++ }
            override suspend fun fetchPopularPosts() = remote.fetchTrending(20, null).map {
                popularFetches++
                popular.value = it
                it.isNotEmpty()
            }
        }
        val community = object : CommunityRepository {
            override val communities = flowOf(communities)
            override suspend fun fetchCommunityPostAccess(communityId: String, postId: String) =
                remote.extractArtistInfo(postId, communityId)
        }
        val home = object : HomeRepository {
            override val banners = emptyFlow<List<Any>>()
            override val events = emptyFlow<List<Any>>()
            override val artists = emptyFlow<List<String>>()
            override val schedules = emptyFlow<Map<String, List<Any>>>()
            override val corporationInfo = emptyFlow<app.model.CorporationInfo>()
            override val appTerms = emptyFlow<List<Any>>()
            override val voteCommentOption = emptyFlow<app.model.ItemList>()
            override val punchOption = emptyFlow<app.model.ItemList>()
            override suspend fun syncHome() = Result.success(Unit)
            override suspend fun syncBanners() = Result.success(Unit)
            override suspend fun syncEvents() = Result.success(Unit)
        }
        val popups = object : PopupRepository {
            override val popups = emptyFlow<List<app.model3.EventPopup>>()
            override suspend fun syncPopups() = Result.success(Unit)
            override suspend fun recordPopupEvent(popup: app.model3.EventPopup) = error("no popup")
        }
        val user = object : UserRepository {
            override val sessionChanges = flowOf<Any>(Unit)
            override val profile = emptyFlow<app.model3.UserStatus>()
            override val following = emptyFlow<app.model.EvneRen>()
            override val itemFlow = emptyFlow<List<app.model.RalveNoAmount>>()
            override val offerwallSource = emptyFlow<List<app.billing.OfferwallItem>?>()
            override val rewardSettings = emptyFlow<repository.RewardSettings>()
            override suspend fun syncLinks() = Result.success(Unit)
            override suspend fun storeResponse() = Result.success(Unit)
        }
        val notices = object : NoticeRepository {
            override val notices = emptyFlow<List<Any>>()
        }
        return FeedViewModel(
            Dispatchers.Main, home, AppComponent.createArtistRepository(component), AppComponent.createCurrenciesRepository(component),
            popups, object : EventRepository {}, user, posts, community, notices, EventTracker(), EventLogger(),
        )
    }

    private fun settle(done: () -> Boolean) = assertTrue(AppStart.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    })

    @Test
    fun choosingTheFeedsPopularTabShowsTheServersPopularPostsAndEachTabReloadsItsOwn() {
        val component = AppStart.signIn(server)
        val store = server.store
        val mina = store.usersByToken.values.first { it.nickName == "mina" }
        val club = Community(store.newId(), store.artist(3), "Night owls", "", false, 0).also { store.communities[it.id] = it }
        store.posts += Post(store.newId(), club, mina, "Concert tonight", "", 0, false, emptyList())
        val viewModel = feed(component, listOf(club))
        settle { viewModel.uiState.value.communityPostTypes == FeedTab.entries && recommendedFetches == 1 }
        assertEquals(FeedTab.Recommended, viewModel.uiState.value.selectedCommunityPostsType)
        assertEquals(0, popularFetches)

        viewModel.selectCommunityPostsType(FeedTab.Popular)
        settle { viewModel.uiState.value.popularPosts.isNotEmpty() }
        assertEquals(listOf("Concert tonight"), viewModel.uiState.value.popularPosts.map { (it as CommunityPostItem).title })

        viewModel.selectCommunityPostsType(FeedTab.Recommended)
        settle { recommendedFetches == 2 }
        assertEquals(1, popularFetches)
    }

    @Test
    fun aTappedPostOpensOnlyWhereTheUserMayEnter() {
        val component = AppStart.signIn(server)
        val store = server.store
        val mina = store.usersByToken.values.first { it.nickName == "mina" }
        val (open, shut) = listOf("Night owls", "Early birds").map {
            Community(store.newId(), store.artist(3), it, "", false, 0).also { c -> store.communities[c.id] = c }
        }
        shut.banned[mina.id] = Instant.now()
        val seen = Post(store.newId(), open, mina, "Concert tonight", "", 0, false, emptyList()).also { store.posts += it }
        val hidden = Post(store.newId(), shut, mina, "Members only", "", 0, false, emptyList()).also { store.posts += it }
        val viewModel = feed(component, listOf(open))

        viewModel.onCommunityPostClick(shut.id, hidden.id)
        settle { viewModel.uiState.value.showCommunityBannedDialog && !viewModel.uiState.value.isPostAccessChecking }
        assertEquals(NoNavigation, viewModel.uiState.value.popularPostState)
        assertTrue(viewModel.uiState.value.errors.isEmpty())

        viewModel.onCommunityPostClick(open.id, seen.id)
        settle { viewModel.uiState.value.popularPostState is NavigateEvent }
        assertEquals(NavigateEvent(open.id.toString(), seen.id.toString()), viewModel.uiState.value.popularPostState)
        assertTrue(!viewModel.uiState.value.showPostDeletedDialog)
    }
}
