package app.home.ui

import app.serialization.holders.emptyFeed
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import android.view.View
import android.view.ViewGroup
import app.ads4.MainNavigator
import app.api.FavoriteApi
import app.api2.ContentApiService
import app.cheering.VoteViewModel
import app.compose.MainTopBarUiState
import app.compose.PasstivalIconUiState
import app.flow.SearchViewModel
import app.navigation.solroro.PageKind
import app.pagecache.VoteRepository
import app.remote.NewsCallback
import app.remote.UserRepository
import app.search.SearchRepository
import app.session.OrderFlowProvider
import app.share.IntentStateHolder
import app.stream.SettingsRepository
import app.sync4.LoaderViewModel
import app.ui.compose4.showContentPanel
import app.ui2.AppComponent
import di.homeModule
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import network.api.ApiRepository
import network.api.QuizRemoteSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.User
import server.Vote
import url.UrlProvider
import vote.detail.navigation.VoteDetailNavRoute
import java.time.Duration
import java.time.Instant

/**
 * The other version's vote tab (HomeRoute of app.home.ui, over PopupViewModel as di.homeModule makes it) in its main
 * scaffold, as MainContentPanelTest shows the scaffold: the bottom bar's Vote item opens it on the server's votes.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the banners' row above the votes leaves every vote's row in sight.
@Config(qualifiers = "h1000dp")
class VoteTabRouteTest {
    private val server = AppStart.startServer()
    private val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()
    private lateinit var navController: NavHostController

    @After
    fun stop() {
        viewModels.forEach { it.viewModelScope.cancel() }
        stopKoin()
        AppStart.stop(server)
    }

    private fun tab(view: View, label: String): SemanticsNode? {
        fun holds(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || n.children.any(::holds)
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Role) == Role.Tab && holds(n)) n else n.children.firstNotNullOfOrNull(::find)
        return when (view) {
            is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tab(view.getChildAt(it), label) }
            else -> null
        }
    }

    /** How many Compose nodes under [view] are described as [description]. */
    private fun described(view: View, description: String): Int = when (view) {
        is ViewRootForTest -> {
            fun count(n: SemanticsNode): Int =
                (if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) 1 else 0) + n.children.sumOf { count(it) }
            count(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).sumOf { described(view.getChildAt(it), description) }
        else -> 0
    }

    /** The scaffold on its home tab (its feed without sources, as MainContentPanelTest's), then its Vote item tapped; [onError] gets the errors handed on, [onLink] the links. */
    private fun openVoteTab(onError: (String) -> Unit = { error(it) }, onRating: () -> Unit = {}, onLink: (String) -> Unit = {},
                            setUp: (User) -> Unit = {}): android.app.Activity {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        setUp(mina)
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val client = AppStart.ktorClient(mina.token)
        val themes = AppComponent.createFavoriteArtistRepository(component)
        val feed = emptyFeed(component)
        val news = LoaderViewModel(NewsCallback(FavoriteApi(urls, client)))
        val artists = SearchViewModel(themes, SearchRepository(ContentApiService(urls, client)), themes,
            component.storageProvider.get() as SettingsRepository)
        viewModels += listOf(feed, news, artists)
        startKoin {
            modules(homeModule(RuntimeEnvironment.getApplication(), component), module {
                factory { feed }; factory { news }; factory { artists }
                // The vote detail a row opens.
                viewModel {
                    VoteViewModel(get(), VoteRepository(ApiRepository(urls, client), QuizRemoteSource(urls, client)),
                        AppComponent.createContentActivationRepository(component), themes).also { viewModels += it }
                }
            })
        }
        val timeZones = object : OrderFlowProvider { override val orderFlow = flowOf(TimeZone.UTC) }
        val user = object : UserRepository { override val statusFlow = flowOf<PageKind?>(null) }
        val activity = AppStart.show {
            KoinContext {
                val navController = rememberNavController().also { navController = it }
                val scope = rememberCoroutineScope()
                val navigator = remember {
                    MainNavigator(navController, scope, IntentStateHolder(scope, timeZones, mutableStateOf(false)), user)
                }
                showContentPanel(
                    navigator = navigator, collapsible = false, animate = false,
                    state = MainTopBarUiState("", PasstivalIconUiState(), false, false, false, false),
                    onDeepLink = onLink, confirmAdPass = {}, takeOfferwall = {}, showAppRating = onRating, onBack = {},
                    innerContent = onError,
                )
            }
        }
        val root = activity.window.decorView
        check(AppStart.awaitScreen(activity) { tab(root, "Vote") != null }) { "no Vote item" }
        tab(root, "Vote")!!.config[SemanticsActions.OnClick].action!!.invoke()
        return activity
    }

    @Test
    fun theBottomBarsVoteItemOpensTheServersVotes() {
        // No favourites: the header holds no artist's votes above the list (the same titles).
        val activity = openVoteTab { it.celebs = emptyList() }
        // The running votes, then the one to come.
        server.store.votes.forEach { AppStart.shows(activity, it.title) }
        assertTrue(tab(activity.window.decorView, "Vote")!!.config[SemanticsProperties.Selected])
        assertTrue(navController.currentDestination!!.hasRoute(app.secondtab.SecondTabRoute::class))
    }

    @Test
    fun aVoteStillBeingCountedSaysSoAndARunningOneOpensItsDetail() {
        // The first vote ended a minute ago: the server is still counting it.
        val counting = server.store.votes[0]
        server.store.votes[0] = Vote(counting.id, counting.title, counting.type, counting.currencyId, Instant.now().minus(Duration.ofDays(7)),
            Instant.now().minus(Duration.ofMinutes(1)), counting.candidates)
        val running = server.store.votes[1]
        val activity = openVoteTab { it.celebs = emptyList() }
        AppStart.shows(activity, counting.title)
        AppStart.tapText(activity.window.decorView, counting.title)
        val message = activity.getString(R.string.galnenor_aggregating_dialog_message)
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, message) } != null })
        assertTrue(navController.currentDestination!!.hasRoute(app.secondtab.SecondTabRoute::class))
        AppStart.tapText(dialog()!!, activity.getString(R.string.message_dialog_confirm))
        assertTrue(AppStart.awaitScreen(activity) { dialog() == null })

        AppStart.tapText(activity.window.decorView, running.title)
        assertTrue(AppStart.awaitScreen(activity) { navController.currentDestination?.hasRoute(VoteDetailNavRoute::class) == true })
        assertEquals(running.id.toString(), navController.currentBackStackEntry!!.toRoute<VoteDetailNavRoute>().voteId)
    }

    @Test
    fun theChosenArtistsVotesShowItsRankAndATapTheUsersShareOfItsVotes() {
        // Artist of the week holds every artist: Seoyeon leads it with mina's 100 and bo's 300, Jiho has mina's 50.
        val week = server.store.votes[0]
        fun candidate(artist: Long) = week.candidates.single { it.artist.id == artist }
        val bo = AppStart.newUser(server, "bo-token", "bo", "BO0001")
        val activity = openVoteTab { mina ->
            // Jiho the favourite, Seoyeon the second.
            mina.celebs = listOf(3L to 0, 5L to 1)
            candidate(5).votes[mina.id] = 100
            candidate(5).votes[bo.id] = 300
            candidate(3).votes[mina.id] = 50
        }
        val root = activity.window.decorView
        // The favourite comes chosen: second in Artist of the week, third of Best group stage's four.
        AppStart.shows(activity, "Rank 3")
        assertTrue(AppStart.composeNode(root, "Rank 2") != null && AppStart.composeNode(root, "Rank 1") == null)

        // Seoyeon: first in Artist of the week, second of Rookie of the month's two.
        AppStart.tapText(root, "Seoyeon")
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(root, "Rank 1") != null && AppStart.composeNode(root, "Rank 3") == null })

        // Her first vote's tap: mina gave a quarter of her votes there, second of her two fans.
        AppStart.tapText(root, "Rank 1")
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "25.0%") } != null })
        assertTrue(AppStart.composeNode(dialog()!!, "Rank 2") != null)
        AppStart.tapText(dialog()!!, activity.getString(R.string.confirm))
        assertTrue(AppStart.awaitScreen(activity) { dialog() == null })
    }

    @Test
    fun theFilterRowShowsTheVotesOfTheChosenTypeAndOpenVotesNone() {
        // The first vote made an official one; the others stay special and topic votes.
        val official = server.store.votes[0]
        server.store.votes[0] = Vote(official.id, official.title, 0, official.currencyId, official.start, official.end, official.candidates)
        val others = server.store.votes.drop(1).map { it.title }
        // No favourites: the chosen artist's votes (the same titles) stay out of the way.
        val activity = openVoteTab { it.celebs = emptyList() }
        val root = activity.window.decorView
        server.store.votes.forEach { AppStart.shows(activity, it.title) }
        // The first choice, All, is no chip: only the state's two types stand in the row.
        assertTrue(AppStart.composeNode(root, activity.getString(R.string.vote_all)) == null)

        AppStart.tapText(root, activity.getString(R.string.vote_official))
        assertTrue(AppStart.awaitScreen(activity) { others.all { AppStart.composeNode(root, it) == null } })
        AppStart.shows(activity, official.title)

        // Open votes: the header alone, no row and no empty notice.
        AppStart.tapText(root, activity.getString(R.string.vote_open_galnenor))
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(root, official.title) == null })
        assertTrue(AppStart.composeNode(root, activity.getString(R.string.vote_empty)) == null)
    }

    @Test
    fun anErrorIsHandedOnOnceAndThenLeavesTheTabsState() {
        val handed = java.util.concurrent.CopyOnWriteArrayList<String>()
        val activity = openVoteTab(onError = { handed += it }) { it.celebs = emptyList() }
        server.store.votes.forEach { AppStart.shows(activity, it.title) }
        // The server gone: the votes of the type chosen fail to load.
        server.stop()
        AppStart.tapText(activity.window.decorView, activity.getString(R.string.vote_official))
        val store = navController.getBackStackEntry<app.secondtab.SecondTabRoute>().viewModelStore
        val viewModel = store.keys().map { store[it] }.filterIsInstance<app.flow2.PopupViewModel>().single()
        assertTrue(AppStart.awaitScreen(activity) { handed.isNotEmpty() && viewModel.readOnlyState.value.errors.isEmpty() })
    }

    @Test
    fun theServersBannersShowAboveTheVotes() {
        // Two running votes and one to come: a banner each, no ended vote's.
        val activity = openVoteTab { it.celebs = emptyList() }
        server.store.votes.forEach { AppStart.shows(activity, it.title) }
        assertTrue(AppStart.awaitScreen(activity) { described(activity.window.decorView, "Event Banner") == server.store.votes.size })
    }

    @Test
    fun aBannersTapHandsItsLinkToTheGraphsLinkHandler() {
        val links = java.util.concurrent.CopyOnWriteArrayList<String>()
        val activity = openVoteTab(onLink = { links += it }) { it.celebs = emptyList() }
        val root = activity.window.decorView
        assertTrue(AppStart.awaitScreen(activity) { described(root, "Event Banner") == server.store.votes.size })
        // The first banner: the first running vote's (no vote has ended).
        banner(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(AppStart.awaitScreen(activity) { links.isNotEmpty() })
        assertEquals(listOf("fandings/${server.store.votes.first { it.state == 1 }.id}"), links)
    }

    /** The first tappable node described as an event banner. */
    private fun banner(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> {
            fun find(n: SemanticsNode): SemanticsNode? = n.takeIf {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Event Banner") == true && it.config.getOrNull(SemanticsActions.OnClick) != null
            } ?: n.children.firstNotNullOfOrNull(::find)
            find(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { banner(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun anEndedVotesResultComesAsTheWinnerDialogAndOnceHiddenTheAppAsksForARating() {
        // Artist of the week ended an hour ago and is counted: bo's 300 votes put Seoyeon first.
        val week = server.store.votes[0]
        server.store.votes[0] = Vote(week.id, week.title, week.type, week.currencyId, Instant.now().minus(Duration.ofDays(7)),
            Instant.now().minus(Duration.ofHours(1)), week.candidates)
        week.candidates.single { it.artist.id == 5L }.votes[AppStart.newUser(server, "bo-token", "bo", "BO0001").id] = 300
        val ratings = java.util.concurrent.atomic.AtomicInteger()
        val activity = openVoteTab(onRating = { ratings.incrementAndGet() }) { it.celebs = emptyList() }
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        val message = activity.getString(R.string.vote_winner_message, "Seoyeon")
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, message) } != null })
        assertTrue(AppStart.composeNode(dialog()!!, week.title) != null)
        assertEquals(0, ratings.get())

        AppStart.tapText(dialog()!!, activity.getString(R.string.vote_popup_do_not_show_again))
        assertTrue(AppStart.awaitScreen(activity) { dialog() == null && ratings.get() == 1 })
    }
}
