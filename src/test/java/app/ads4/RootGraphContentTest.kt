/*
 * These tests start the server through AppStart, sign in against it and look up one user in the
 * server's store. View models are then built from the signed-in component's providers, with API
 * clients carrying that user's token. Each view model passes through kept, so the @After step can
 * cancel its scope before Koin and the server stop. The root test registers the built view models
 * in Koin as factories, composes RootGraphContent inside a NavHost and pushes links into the ad
 * view model's state. The ad tests compose ShowAdDialogs and read the dialogs' windows through
 * ShadowDialog, and the rating test drives HomeViewModel alone.
 */
package app.ads4

import androidx.compose.runtime.getValue
import app.channels.CommunityRepository
import app.serialization.holders.emptyFeed
import ads.SolroroAds
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import ads.reward.AdPassRewardClosed
import app.api.CouponApi
import app.api.RewardApiImpl
import app.api.FavoriteApi
import app.api2.CommunityApi2
import app.api2.ContentApiService
import app.applink.AppLinkViewModel
import app.community3.CommunityRepositoryImpl
import app.coupon.CouponViewModel
import app.data3.UsersRepository
import app.flow.SearchViewModel
import app.home.ui.ShowAdDialogs
import app.lordedex.GalnenorRepository
import app.lordedex.NoticesRepository
import app.lordedex.RepliesRepository
import app.navigation.solroro.PageKind
import app.pagestate.CommunityViewModel
import app.remote.ItemRemoteSource
import app.remote.NewsCallback
import app.remote.UserRepository
import app.search.SearchRepository
import app.session.OrderFlowProvider
import app.share.IntentStateHolder
import app.stream.SettingsRepository
import app.sync4.LoaderViewModel
import app.ui2.AppComponent
import app.ui2.AppConfig
import app.ui2.AppLinkResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.AD_REWARD
import server.AD_WAIT_SECONDS
import server.MAX_AD_REWARDS
import server.SOLRORO
import server.farm
import torrevel.TorreVelViewModel
import url.UrlProvider
import java.time.Instant

/**
 * The other version's root graph (it has no activity, so nothing of this program shows it) and its view
 * models over the server: the scaffold it hosts, its links (a tab's, a coupon code's), its ad dialogs, its rating.
 */
@RunWith(RobolectricTestRunner::class)
class RootGraphContentTest {
    /**
     * Fields initialise in order: the server, then a component signed in against it, then the user
     * found by nickname in its store. single throws unless exactly one user has that nickname.
     */
    private val server = AppStart.startServer()
    /**
     * Each view model built through kept is recorded here, so stop can cancel its scope.
     */
    private val viewModels = mutableListOf<ViewModel>()
    private val component = AppStart.signIn(server)
    private val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
    private val users = component.apiProvider.get() as UsersRepository

    @After
    fun stop() {
        // Scopes are cancelled before the server stops, so no view model coroutine is still
        // requesting from it afterwards.
        viewModels.forEach { it.viewModelScope.cancel() }
        stopKoin()
        AppStart.stop(server)
    }

    /**
     * Records the view model for cleanup and returns the same instance.
     */
    private fun <T : ViewModel> kept(vm: T) = vm.also { viewModels += it }

    /**
     * The reward API gets its own client with the user's token and a UrlProvider that returns the
     * server's base URL. The router is cast to SolroroAds, and that same provider's router is what
     * AppStart.startAds attaches in the ad test.
     */
    private fun ads() = kept(DeepLinkViewModel(Dispatchers.IO, component.createPlanFactory(), AppComponent.createPodcastRepository(component),
        component.lazyRouterProvider.get() as SolroroAds, users, AppComponent.createCurrenciesRepository(component),
        AppComponent.createFavoriteArtistRepository(component),
        RewardApiImpl(object : UrlProvider { override suspend fun load() = server.baseUrl }, AppStart.ktorClient(mina.token))))

    /**
     * The user repository given here offers only a status flow that emits a single null page kind.
     */
    private fun home() = kept(HomeViewModel(object : UserRepository { override val statusFlow = flowOf<PageKind?>(null) }, users))

    /** The home tab's and the community tab's view models (as MainContentPanelTest makes them), then the root's own. */
    private fun startKoinWithRoot(ads: DeepLinkViewModel, coupons: CouponViewModel) {
        // Every API built below shares this base-URL provider and one client carrying the
        // signed-in user's token.
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val client = AppStart.ktorClient(mina.token)
        val themes = AppComponent.createFavoriteArtistRepository(component)
        val feed = emptyFeed(component)
        val news = LoaderViewModel(NewsCallback(FavoriteApi(urls, client)))
        val artists = SearchViewModel(themes, SearchRepository(ContentApiService(urls, client)), themes,
            component.storageProvider.get() as SettingsRepository)
        val communities = TorreVelViewModel(component.themeProvider.get() as CommunityRepositoryImpl, themes)
        val access = CommunityViewModel(CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, client))
        val links = AppLinkViewModel(AppLinkResolver(AppComponent.createGalnenorRepository(component),
            component.notificationProvider.get() as CommunityRepository, component.syncProvider.get() as RepliesRepository,
            component.volumeProvider.get() as GalnenorRepository, component.examProvider.get() as NoticesRepository,
            @Suppress("UNCHECKED_CAST") AppConfig(component.localDataSourceProvider.get() as DataStore<Preferences>)))
        val topBar = TopLevelViewModel(Dispatchers.IO, component.createLocaleProvider(), themes)
        val root = home()
        // root and ads were already recorded by home() and ads(). The rest are recorded here,
        // including coupons, which the test built itself.
        listOf(feed, news, artists, communities, access, links, topBar, coupons).forEach { kept(it) }
        // Each factory returns the one instance built above, so every Koin lookup during
        // composition yields the same view model the test later inspects.
        startKoin {
            modules(module {
                factory { feed }; factory { news }; factory { artists }; factory { communities }; factory { access }
                factory { root }; factory { ads }; factory { coupons }; factory { links }; factory { topBar }
            })
        }
    }

    @Test
    fun theRootShowsTheScaffoldAndOpensATabLinkAndACouponCode() {
        // The coupon view model posts codes through a CouponApi on the user's client. Its user
        // repository emits nothing, and its sync calls succeed at once.
        val client = AppStart.ktorClient(mina.token)
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val api = CouponApi(urls, client)
        val coupons = CouponViewModel(ItemRemoteSource(api), object : repository.UserRepository {
            override val itemFlow = emptyFlow<List<app.model.RalveNoAmount>>()
            override val offerwallSource = emptyFlow<List<app.billing.OfferwallItem>?>()
            override val rewardSettings = emptyFlow<repository.RewardSettings>()
            override suspend fun syncLinks() = Result.success(Unit)
            override suspend fun storeResponse() = Result.success(Unit)
        }, api)
        val ads = ads()
        // Koin is started before anything is shown, so the module already exists when KoinContext
        // composes.
        startKoinWithRoot(ads, coupons)
        // Gathers whatever the root passes to its second constructor argument. The test expects
        // nothing to arrive.
        val shown = mutableListOf<String>()
        val timeZones = object : OrderFlowProvider { override val orderFlow = flowOf(TimeZone.UTC) }
        val activity = AppStart.show {
            KoinContext {
                val scope = rememberCoroutineScope()
                // remember keeps a single RootGraphContent across recompositions. It receives a
                // time-zone flow that only emits UTC and a state that starts false.
                val root = remember {
                    RootGraphContent(IntentStateHolder(scope, timeZones, mutableStateOf(false)), { shown += it }, false, false, {})
                }
                NavHost(rememberNavController(), startDestination = "root") {
                    // The root is invoked as the "root" destination, with the back stack entry the
                    // NavHost passes in.
                    composable("root") { with(root) { invoke(it) } }
                }
            }
        }
        val view = activity.window.decorView
        // Searches a node and every descendant for a Text entry exactly equal to label.
        fun holds(n: SemanticsNode, label: String): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || n.children.any { holds(it, label) }
        // Returns the first node, depth first, that has the Tab role and holds label somewhere in
        // its subtree, or null if none does.
        fun tab(n: SemanticsNode, label: String): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Role) == Role.Tab && holds(n, label)) n else n.children.firstNotNullOfOrNull { tab(it, label) }
        // The bottom bar's item (a Tab) holding [label], selected.
        fun selected(label: String) = AppStart.composeNode(view, label)?.let { generateSequence(it) { n -> n.parent }.last() }
            ?.let { tab(it, label) }?.config?.getOrNull(SemanticsProperties.Selected) == true
        // The scaffold's bottom bar, on its home tab.
        assertTrue(AppStart.awaitScreen(activity) { selected("Home") })
        // The ad state's links go through the router: the community tab's link, then a link carrying a coupon code.
        ads._uiState.update {
            // Both links are queued in one update. The assertions below expect each one handled
            // and the queue emptied.
            it.copy(pendingLinks = listOf("https://deeplinks.example/app/communities", "https://deeplinks.example/app/event?couponCode=FARMHARVEST2026A"))
        }
        // The toast is awaited as well as the tab, because the coupon's result only shows once its
        // request to the server returns.
        assertTrue(AppStart.awaitScreen(activity) { selected("Community") && ShadowToast.getLatestToast() != null })
        // The server's farm store now holds the code under the user's id, mapped to false.
        assertEquals(mapOf("FARMHARVEST2026A" to false), server.store.farm.couponsOf[mina.id])
        assertEquals("The coupon is registered.", ShadowToast.getTextOfLatestToast())
        // The root consumes each pending link, so the list ends empty.
        assertTrue(ads.stateFlow.value.pendingLinks.isEmpty())
        assertEquals(emptyList<String>(), shown)
    }

    @Test
    fun anAdPaysItsRewardUntilTodaysLimit() {
        val ads = ads()
        var packages = 0
        // content is error here, so any fallback to it fails the test.
        val activity = AppStart.show {
            val state by ads.stateFlow.collectAsState()
            ShowAdDialogs(vm = ads, state = state, showAppRating = {}, showMelmeTiaPackages = { packages++ }, content = { error(it) })
        }
        // The router is attached to the shown activity before any showAd call.
        AppStart.startAds(component.lazyRouterProvider.get() as SolroroAds, activity)
        // The balance is read before the first ad so the reward can be checked as a difference.
        val before = mina.balance(SOLRORO)
        // The dialogs stand in their own windows.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // Waits until the latest dialog, if it is showing, holds text. Before any dialog exists
        // the lambda yields null and the check stays false.
        fun dialogShows(text: String) = AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, text) } != null }
        ads.showAd()
        assertTrue(dialogShows("Your ad reward has been given!"))
        // One ad adds exactly AD_REWARD to the SOLRORO balance.
        assertEquals(before + AD_REWARD, mina.balance(SOLRORO))
        AppStart.tapText(dialog()!!, "OK")
        // The reward dialog must be gone before the next ad, so the next dialog found is a new
        // one.
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "Your ad reward has been given!") } == null })
        // Today's ads all watched: the server refuses, the limit's dialog offers the farm's packages.
        repeat(MAX_AD_REWARDS) { mina.adViews += Instant.now() }
        // MAX_AD_REWARDS views stamped now fill today's count on their own, so this request is
        // refused whatever was watched before.
        ads.showAd()
        assertTrue(dialogShows("Get an ad pass"))
        AppStart.tapText(dialog()!!, "Get an ad pass")
        // Tapping the pass button called showMelmeTiaPackages exactly once.
        assertEquals(1, packages)
    }

    @Test
    fun anAdPassPaysTodaysAdsLeftInItsRewardDialog() {
        // An ad pass user who watched all but one of today's ads: the root offers the pass instead of an ad.
        mina.adPassEnd = Instant.now().plusSeconds(86_400)
        // One view short of the limit leaves one ad for the pass to pay. With a limit of 10, for
        // example, views 1 to 9 exist and the pass pays ad 10.
        repeat(MAX_AD_REWARDS - 1) { mina.adViews += Instant.now() }
        val ads = ads()
        // hasAdPass arrives from the server after creation, so it is awaited before composing.
        assertTrue(AppStart.await { ads.stateFlow.value.hasAdPass })
        val activity = AppStart.show {
            val state by ads.stateFlow.collectAsState()
            ShowAdDialogs(vm = ads, state = state, showAppRating = {}, showMelmeTiaPackages = {}, content = { error(it) })
        }
        val before = mina.balance(SOLRORO)
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        fun dialogShows(text: String) = AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, text) } != null }
        ads.onAdPassing()
        // The server's steps: the pager stands on the last, the one the pass paid, with its reward.
        assertTrue(dialogShows("Ad $MAX_AD_REWARDS"))
        assertTrue(dialogShows("+$AD_REWARD"))
        // Only one ad remained, so the balance rises by a single AD_REWARD.
        assertEquals(before + AD_REWARD, mina.balance(SOLRORO))
        AppStart.tapText(dialog()!!, "OK")
        // null here means no showing dialog remains at all.
        assertTrue(AppStart.awaitScreen(activity) { dialog() == null })
        assertEquals(AdPassRewardClosed, ads.stateFlow.value.adPassRewardDialogState)
        // Closing the dialog pays nothing more: the balance still differs by one reward.
        assertEquals(before + AD_REWARD, mina.balance(SOLRORO))
    }

    @Test
    fun theWaitBetweenAdsCountsDownAndItsBannerOpensThePackages() {
        val ads = ads()
        var packages = 0
        val activity = AppStart.show {
            val state by ads.stateFlow.collectAsState()
            ShowAdDialogs(vm = ads, state = state, showAppRating = {}, showMelmeTiaPackages = { packages++ }, content = { error(it) })
        }
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // Collects every Text entry of a node and its descendants, the node's own texts first.
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        // Climbs from the banner's node to its root and lists every text of that dialog. It gives
        // an empty list when no showing dialog holds the banner.
        val shown = { dialog()?.let { AppStart.composeNode(it, "See the ad pass") }?.let { generateSequence(it) { n -> n.parent }.last() }?.let(::texts).orEmpty() }
        // The time left, in seconds, as the popup counts it down.
        val left = { shown().firstOrNull { Regex("\\d\\d:\\d\\d").matches(it) }?.let { it.take(2).toInt() * 60 + it.takeLast(2).toInt() } }
        // An ad watched just now: the server asks for the wait between ads.
        mina.adViews += Instant.now()
        ads.showAd()
        assertTrue(AppStart.awaitScreen(activity) { left() != null })
        // left reads "mm:ss" as minutes * 60 + seconds, so "01:05" gives 1 * 60 + 5 = 65 seconds.
        val first = left()!!
        // An ad was watched just now, so the time shown lies between one second and the full
        // AD_WAIT_SECONDS.
        assertTrue(first in 1..AD_WAIT_SECONDS.toInt())
        assertTrue(shown().any { it.endsWith("Up to $MAX_AD_REWARDS ads a day.") })
        // A later reading below first shows that the countdown advances with the looper clock.
        assertTrue(AppStart.awaitScreen(activity) { left()?.let { it < first } == true })
        // The ad pass's banner: the farm's packages, the popup closed.
        AppStart.tapText(dialog()!!, "See the ad pass")
        // The banner's tap called showMelmeTiaPackages once.
        assertEquals(1, packages)
        assertTrue(AppStart.awaitScreen(activity) { dialog() == null })
    }

    @Test
    fun theRatingSendsTheRatingAndOpensTheThanks() {
        val home = home()
        // The user has not rated the app yet: the page shown reads so from the server.
        home.onPresentPageChanged(PageKind.Home)
        assertTrue(AppStart.await { home.stateFlow.value.canAppRating })
        home.showAppRatingDialog()
        // The view model alone: its sheets (built, with compose-rule tests of their own) keep the looper busy for ever here.
        assertTrue(AppStart.await { home.stateFlow.value.showAppRatingDialog })
        // The server stores the rating on the user as a Long, hence 4L in the check below.
        home.sendAppRating(4)
        assertTrue(AppStart.await { mina.appRating == 4L && home.stateFlow.value.showAppRatingConfirmDialog })
        // Both flags are checked only after the confirmation appears, so they reflect the state
        // after sending.
        assertTrue(!home.stateFlow.value.showAppRatingDialog && !home.stateFlow.value.canAppRating)
        home.appRatingConfirmDialogShown()
        assertTrue(AppStart.await { !home.stateFlow.value.showAppRatingConfirmDialog })
    }
}
