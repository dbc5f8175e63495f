/*
 * Shows HomeRoute through AppStart.show with a feed from emptyFeed, a news loader and an artist
 * search view model over a real OkHttp client. The first test seeds the server's news and the
 * user's stored themes, then walks the news and artist tabs. The second test drives the news
 * loader alone without a user to check how a refused load is kept. The third test walks the popup,
 * deleted-post and quit dialogs through ShadowDialog. The fourth test taps the home tab's
 * currency, live votes and notice entries. Every test sets client, which stop closes before
 * stopping the server.
 */
package app.serialization.holders

import app.api.FavoriteApi
import app.api2.ContentApiService
import app.compose.MainTopBarUiState
import app.compose.PasstivalIconUiState
import androidx.datastore.core.DataStore
import app.stream.SettingsRepository
import app.user.ArtistThemeData
import app.user.UserProfile
import app.user.replaceThemesCoroutine
import kotlinx.coroutines.runBlocking
import app.device.HttpClientConfigurator
import app.feed2.FeedViewModel
import app.flow.SearchViewModel
import app.model.Web
import app.model3.EventPopup
import app.remote.NewsCallback
import app.search.SearchRepository
import app.sync4.LoaderState
import app.sync4.LoaderViewModel
import app.sync4.removeError
import app.ui2.AppComponent
import domain.CommunityRepository
import domain.NoticeSource
import domain.PopupRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import java.time.Instant
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.community.NetworkCommunityPostExist
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Article
import url.UrlProvider

/**
 * The other version's home (nothing in this program opens it) over its three view models: the news tab shows the
 * server's news of the user's artists, its PodoIn news and its normal news; the artist tab the server's artists of
 * the chosen theme. The feed's own sources are the test's, empty (FeedViewModelTest drives them).
 */
@RunWith(RobolectricTestRunner::class)
class HomeRouteTest {
    private val server = AppStart.startServer()
    private lateinit var client: HttpClient

    @After
    fun stop() {
        client.close()
        AppStart.stop(server)
    }

    /**
     * Fills HomeRoute's many navigation callbacks with no-ops, except the inquiry, quit and error
     * ones that tests observe.
     */
    private fun route(feed: FeedViewModel, news: LoaderViewModel, artists: SearchViewModel, onInquiry: (String) -> Unit = {},
                      onQuit: () -> Unit = {}, onError: (Throwable) -> Unit = {}) = AppStart.show {
        HomeRoute(
            mainTopBarUiState = MainTopBarUiState("", PasstivalIconUiState(), false, false, false, false),
            homeViewModel = feed, newsViewModel = news, teldeVexViewModel = artists, hidePopups = false,
            navigateToPasstival = {}, navigateToLanraTro = {}, navigateToMelmeTiaPackages = {}, navigateToMelmeTiaFree = {},
            navigateToNotification = {}, navigateToNotice = {}, navigateToEditArtist = {}, navigateToArtist = {},
            onBannerClick = {}, onSolroroHelpClick = {}, navigateToRalveNoLog = {}, showAd = {}, moveToVoteTab = {},
            navigateToVoteDetail = {}, navigateToPunchHome = {}, navigateToPunchProjectDetail = {}, navigateToPopularPosts = {},
            navigateToPostDetail = { _, _ -> }, navigateToTermsAndPolicy = {}, navigateToAwards = {}, navigateToNewsWebView = {},
            navigateToNewsList = {}, navigateToInquiry = onInquiry, handleLink = {}, onAppQuit = onQuit, handleError = onError,
        )
    }

    @Test
    fun theNewsAndArtistTabsShowWhatTheServerHas() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        val now = Instant.now()
        // Clearing leaves only the three articles below, so the shown titles come from this test.
        server.store.news.clear()
        // Each article is one second older than the one before, giving a fixed newest-first order.
        server.store.news += listOf(
            Article(server.store.newId(), 2, "Jiho sings tonight", "", now, 3),
            Article(server.store.newId(), 1, "PodoIn special", "", now.minusSeconds(1), 1),
            Article(server.store.newId(), 0, "Solar on tour", "", now.minusSeconds(2), 1),
        )
        client = HttpClient(OkHttp) {
            HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
            // Signs every request in as mina, whose artists pick which news the favorite call
            // returns.
            defaultRequest { header("Authorization", mina.token) }
        }
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val news = LoaderViewModel(NewsCallback(FavoriteApi(urls, client)))
        // The artist tab runs over the program's sources: the signed-in user's stored themes, the stored inquiry category (none).
        runBlocking {
            // The provider's type is erased, so the cast to DataStore<UserProfile> is unchecked.
            @Suppress("UNCHECKED_CAST")
            (component.timeSourceProvider.get() as DataStore<UserProfile>).updateData {
                // Solar is stored before Nova, so Solar is the theme the "all" chip searches;
                // Haneul is then expected under it and Jiho under Nova.
                replaceThemesCoroutine(it, arrayListOf(ArtistThemeData("", 1, "Solar"), ArtistThemeData("", 3, "Nova")))
            }
        }
        val themes = AppComponent.createFavoriteArtistRepository(component)
        // The favorite artist repository fills two constructor parameters, and the
        // SettingsRepository comes from the component's storageProvider.
        val artists = SearchViewModel(themes, SearchRepository(ContentApiService(urls, client)), themes,
            component.storageProvider.get() as SettingsRepository)
        val inquiries = mutableListOf<String>()
        var error: Throwable? = null
        // onInquiry collects each hand-off, and onError keeps the last error for the final check.
        val activity = route(emptyFeed(component), news, artists, onInquiry = { inquiries += it }, onError = { error = it })
        // Entering loads the news: the user's artist's (Jiho), PodoIn's, and the normal news paged.
        AppStart.shows(activity, "News")
        // Tapped only after "News" is shown, since entering the tab starts the loads.
        AppStart.tapText(activity.window.decorView, "News")
        AppStart.shows(activity, "Jiho sings tonight")
        AppStart.shows(activity, "PodoIn special")
        AppStart.shows(activity, "Solar on tour")
        // The artist tab: the "all" chip searches the first theme; another chip that theme's artists.
        AppStart.tapText(activity.window.decorView, "Artists")
        AppStart.shows(activity, "Haneul")
        AppStart.tapText(activity.window.decorView, "Nova")
        AppStart.shows(activity, "Jiho")
        AppStart.tapText(activity.window.decorView, "Can't find your artist? Ask us")
        // check throws IllegalStateException with the list as message unless exactly one hand-off,
        // an empty string, was made.
        check(inquiries == listOf("")) { inquiries }
        assertNull(error)
    }

    /** A news load the server refuses (news/favorite without a user) is kept once for the screen to hand on; handled, it leaves. */
    @Test
    fun aRefusedNewsLoadIsKeptUntilHandled() {
        // No Authorization header here, so the server refuses the favorite news request.
        client = HttpClient(OkHttp) { HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this) }
        val news = LoaderViewModel(NewsCallback(FavoriteApi(object : UrlProvider { override suspend fun load() = server.baseUrl }, client)))
        // Casts the loader's state on every read, so each call sees the latest value.
        val state = { news.stateFlow.value as LoaderState }
        news.loadAll()
        // Waits for both an error and PodoIn news, which shows the refused load did not stop the
        // other load.
        assertTrue(AppStart.await {
            // This wait renders no screen, so each poll advances the main looper itself for the
            // loads to resume.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            state().errors.isNotEmpty() && state().podoInNews.isNotEmpty()
        })
        assertEquals(1, state().errors.size)
        // Removal takes effect at once: the next line checks the list with no wait.
        news.removeError(state().errors.first())
        assertTrue(state().errors.isEmpty())
    }

    /**
     * The home's dialogs: the event popups one at a time ("don't show today" records it), a tapped post that is gone
     * told so, and back asking whether to quit.
     */
    @Test
    fun theHomesDialogsShowAndClose() {
        val component = AppStart.signIn(server)
        client = HttpClient(OkHttp) { HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this) }
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val hidden = mutableListOf<String>()
        val popups = object : PopupRepository {
            // The first popup carries a web link and the second none, and they are shown in this
            // order.
            override val popups = flowOf(listOf(EventPopup("1", "", Web("https://solroro.test/event")), EventPopup("2", "", null)))
            override suspend fun syncPopups() = Result.success(Unit)
            // Recording succeeds and appends the popup's id, so the test can tell which popup was
            // hidden for today.
            override suspend fun recordPopupEvent(popup: EventPopup) = Result.success(Unit).also { hidden += popup.id }
        }
        val posts = object : CommunityRepository {
            override val communities = flowOf(emptyList<Any>())
            // Answers every post with the same fixed flags, which the feed takes as a deleted
            // post. The string ids go through toLong, so they must be numeric.
            override suspend fun fetchCommunityPostAccess(communityId: String, postId: String) =
                Result.success(NetworkCommunityPostExist(communityId.toLong(), true, postId.toLong(), false))
        }
        val feed = emptyFeed(component, popups, posts)
        var quit = false
        val activity = route(feed, LoaderViewModel(NewsCallback(FavoriteApi(urls, client))), AppComponent.createFavoriteArtistRepository(component).let {
            SearchViewModel(it, SearchRepository(ContentApiService(urls, client)), it, component.storageProvider.get() as SettingsRepository)
        }, onQuit = { quit = true })
        // Yields the newest dialog's decor view only while it is showing, else null.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // Polls until the shown dialog holds a Compose node with the text.
        fun dialogShows(text: String) = AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, text) } != null }
        assertTrue(dialogShows("Don't show today"))
        // The first popup closes; the second, hidden for today, is recorded.
        AppStart.tapText(dialog()!!, "Close")
        // Closing the first popup moves it to the confirmed list, counting 1.
        assertTrue(AppStart.awaitScreen(activity) { feed.state.value.confirmedEventPopups.size == 1 })
        var frames = 0
        // Polls until the count passes 5, so some frames pass for the second popup's dialog to
        // replace the closed one; the result is not needed.
        AppStart.awaitScreen(activity) { ++frames > 5 }
        assertTrue(dialogShows("Don't show today"))
        AppStart.tapText(dialog()!!, "Don't show today")
        // Only "2" is recorded: the first popup was closed without being recorded.
        assertTrue(AppStart.awaitScreen(activity) { hidden == listOf("2") && dialog() == null })
        // A tapped post that is gone: told so, OK closes it.
        feed.onCommunityPostClick(4, 9)
        assertTrue(dialogShows("This post has been deleted."))
        AppStart.tapText(dialog()!!, "OK")
        // OK must clear the feed's deleted-post flag as well as close the dialog.
        assertTrue(AppStart.awaitScreen(activity) { !feed.state.value.showPostDeletedDialog && dialog() == null })
        // Back asks; staying keeps the home, quitting hands it on.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(dialogShows("Do you want to quit the app?"))
        AppStart.tapText(dialog()!!, "Exit the app")
        // Exiting sets quit through onAppQuit and leaves no dialog showing.
        assertTrue(AppStart.awaitScreen(activity) { quit && dialog() == null })
    }

    /**
     * The home tab draws what the feed holds: the server's newest notices (a tap opens the notice), the user's currencies (a tap
     * opens their log), the live votes' entry while their switch is on.
     */
    @Test
    fun theHomeTabShowsTheCurrenciesAndLiveVotes() {
        val component = AppStart.signIn(server)
        client = HttpClient(OkHttp) { HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this) }
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val opened = mutableListOf<String>()
        val activity = AppStart.show {
            HomeRoute(
                mainTopBarUiState = MainTopBarUiState("", PasstivalIconUiState(), false, false, false, false),
                homeViewModel = emptyFeed(component, liveVotesOn = true, notices = NoticeSource(AppComponent.createNoticesRepository(component))),
                newsViewModel = LoaderViewModel(NewsCallback(FavoriteApi(urls, client))),
                teldeVexViewModel = AppComponent.createFavoriteArtistRepository(component).let {
                    SearchViewModel(it, SearchRepository(ContentApiService(urls, client)), it, component.storageProvider.get() as SettingsRepository)
                }, hidePopups = false,
                navigateToPasstival = {}, navigateToLanraTro = {}, navigateToMelmeTiaPackages = {}, navigateToMelmeTiaFree = {},
                navigateToNotification = {}, navigateToNotice = { opened += "notice $it" }, navigateToEditArtist = {}, navigateToArtist = {},
                onBannerClick = {}, onSolroroHelpClick = {}, navigateToRalveNoLog = { opened += "log" }, showAd = {},
                moveToVoteTab = { opened += "votes" }, navigateToVoteDetail = {}, navigateToPunchHome = {},
                navigateToPunchProjectDetail = {}, navigateToPopularPosts = {}, navigateToPostDetail = { _, _ -> },
                navigateToTermsAndPolicy = {}, navigateToAwards = {}, navigateToNewsWebView = {},
                navigateToNewsList = {}, navigateToInquiry = {}, handleLink = {}, onAppQuit = {}, handleError = {},
            )
        }
        // The currency row's text, built by the component's currency repository for the signed-in
        // user.
        AppStart.shows(activity, "Solroro 0")
        AppStart.tapText(activity.window.decorView, "Solroro 0")
        AppStart.shows(activity, "Live votes")
        AppStart.tapText(activity.window.decorView, "Live votes")
        AppStart.shows(activity, "Welcome")
        AppStart.tapText(activity.window.decorView, "Welcome")
        // Entries follow tap order; the notice id is looked up in the server's store by title.
        assertEquals(listOf("log", "votes", "notice ${server.store.notices.first { it.title == "Welcome" }.id}"), opened)
    }
}
