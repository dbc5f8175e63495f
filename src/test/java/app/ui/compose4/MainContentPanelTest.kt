package app.ui.compose4

import app.serialization.holders.emptyFeed
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import android.view.View
import android.view.ViewGroup
import app.ads4.MainNavigator
import app.api.FavoriteApi
import app.api2.CommunityApi2
import app.api2.ContentApiService
import app.community.PostDetailViewModel
import app.community.join.CommunityJoinViewModel
import app.community3.CommunityRepositoryImpl
import app.community8.CommunityPostViewModel
import app.compose.MainTopBarUiState
import app.compose.PasstivalIconUiState
import app.mypage.MainViewModel
import app.flow.SearchViewModel
import app.navigation.solroro.PageKind
import app.pagestate.CommunityViewModel
import app.remote.NewsCallback
import app.remote.UserRepository
import app.search.SearchRepository
import app.session.OrderFlowProvider
import app.share.IntentStateHolder
import app.stream.SettingsRepository
import app.sync4.LoaderViewModel
import app.ui2.AppComponent
import domain.CommunityRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.AppStart
import org.junit.After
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
import server.Post
import torrevel.TorreVelViewModel
import url.UrlProvider

/**
 * The other version's main scaffold (it has no activity, so nothing of this program shows it), over the
 * tab screens and their view models on the server: it opens on the home tab, the bottom bar's profile item
 * switches to the my page, its community item to the community tab, and a community's tap there opens its home
 * (the route the graph registers).
 */
@RunWith(RobolectricTestRunner::class)
class MainContentPanelTest {
    private val server = AppStart.startServer()
    private val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()

    @After
    fun stop() {
        viewModels.forEach { it.viewModelScope.cancel() }
        stopKoin()
        AppStart.stop(server)
    }

    /** The first item (a Tab) under [view] holding the text [label]: the home's own tabs, then the bottom bar's. */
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

    private fun selected(view: View, label: String) = tab(view, label)?.config?.getOrNull(SemanticsProperties.Selected) == true

    @Test
    fun theBottomBarSwitchesToTheCommunityAndMyPageTabs() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        val jihoFans = server.store.communities.values.first { it.artist.id == 3L }.apply { name = "Jiho fans" }
        server.store.posts += Post(server.store.newId(), jihoFans, mina, "Good evening", "", 0, false, emptyList())
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val client = AppStart.ktorClient(mina.token)
        val themes = AppComponent.createFavoriteArtistRepository(component)
        val feed = emptyFeed(component)
        val news = LoaderViewModel(NewsCallback(FavoriteApi(urls, client)))
        val artists = SearchViewModel(themes, SearchRepository(ContentApiService(urls, client)), themes,
            component.storageProvider.get() as SettingsRepository)
        val impl = component.themeProvider.get() as CommunityRepositoryImpl
        val communities = TorreVelViewModel(impl, themes)
        val api = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, client)
        val access = CommunityViewModel(api)
        val join = CommunityJoinViewModel(impl)
        val posts = CommunityPostViewModel(app.community.mapping.CommunityRepository(api, impl))
        val myPage = MainViewModel(themes, app.api.UserApi(urls, client))
        viewModels += listOf(feed, news, artists, communities, access, join, posts, myPage)
        startKoin {
            modules(module {
                factory { feed }; factory { news }; factory { artists }; factory { communities }; factory { access }
                factory { join }; factory { posts }; factory { myPage }
                // The community home reads its community from the route the tab's tap navigated to.
                viewModel { PostDetailViewModel(get(), impl).also { viewModels += it } }
            })
        }
        val timeZones = object : OrderFlowProvider { override val orderFlow = flowOf(TimeZone.UTC) }
        val user = object : UserRepository { override val statusFlow = flowOf<PageKind?>(null) }
        val activity = AppStart.show {
            KoinContext {
                val navController = rememberNavController()
                val scope = rememberCoroutineScope()
                val navigator = remember {
                    MainNavigator(navController, scope, IntentStateHolder(scope, timeZones, mutableStateOf(false)), user)
                }
                showContentPanel(
                    navigator = navigator, collapsible = false, animate = false,
                    state = MainTopBarUiState("", PasstivalIconUiState(), false, false, false, false),
                    onDeepLink = {}, confirmAdPass = {}, takeOfferwall = {}, showAppRating = {}, onBack = {},
                    innerContent = { error(it) },
                )
            }
        }
        val root = activity.window.decorView
        // The host is on its home tab once the back stack holds it; the bar shows every top-level destination.
        assertTrue(AppStart.awaitScreen(activity) { selected(root, "Home") })
        listOf("Vote", "Community", "Profile").forEach { check(tab(root, it) != null) { "no $it item" } }
        // The my-page tab: the user's nickname and currencies from the server.
        tab(root, "Profile")!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.shows(activity, "mina")
        AppStart.shows(activity, "PodoJelly")
        assertTrue(selected(root, "Profile"))
        tab(root, "Community")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The community tab's screen, over the server: the favourite artist's community.
        AppStart.shows(activity, "Jiho fans")
        assertTrue(selected(root, "Community"))
        assertTrue(!selected(root, "Home"))
        // A community's tap passes the access check and opens its home: its posts, over the server.
        AppStart.tapText(root, "Jiho fans")
        AppStart.shows(activity, "Good evening")
    }
}
