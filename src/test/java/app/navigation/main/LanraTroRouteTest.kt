/*
 * Exercises the quiz graph reached from the home tab. home signs in and starts Koin with
 * homeModule plus the home's news and search view models. It builds the NavHost on HomeTabRoute
 * and returns once Hall of fame shows, keeping the component, HTTP client and navigator in fields
 * for later use. Most tests tap that button and then walk one path: the quiz home's sections, the
 * weekly ranks, the question form, a lesson, or the fan test to its score. The last test sends an
 * app link through DeepLinkRouter instead.
 */
package app.navigation.main

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ads4.DeepLinkRouter
import app.ads4.MainNavigator
import app.deeplink.DeepLinks
import android.net.Uri
import app.api.FavoriteApi
import app.api2.ContentApiService
import app.compose.MainTopBarUiState
import app.compose.PasstivalIconUiState
import app.flow.SearchViewModel
import app.hometab.HomeTabRoute
import app.navigation.BackStackResolver
import app.navigation.solroro.PageKind
import app.remote.NewsCallback
import app.remote.UserRepository
import app.search.SearchRepository
import app.session.OrderFlowProvider
import app.share.IntentStateHolder
import app.stream.SettingsRepository
import app.sync4.LoaderViewModel
import app.ui2.AppComponent
import di.homeModule
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.AppStart
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import url.UrlProvider

/**
 * The other version's main graph: the home's hall-of-fame button (navigateToLanraTro) opens the quizzes' graph on the
 * quiz home, over its view models from di.homeModule: the server's weekly fan test and today's lessons; its ranking row
 * the week's ranks, its question button the question form with the server's subjects; a lesson, entered for the ad, plays
 * the server's questions on the home's quiz and ends on its result; the fan test runs from its entrance to its report
 * card; the app's ranking link opens the week's ranks.
 */
@RunWith(RobolectricTestRunner::class)
class LanraTroRouteTest {
    private val server = AppStart.startServer()
    /**
     * The client is nullable so stop can skip closing it when a test fails before home creates it.
     */
    private var client: HttpClient? = null
    /**
     * home sets this, and the lesson test reads it to reach the ads object.
     */
    private lateinit var component: AppComponent
    /**
     * The navigator is captured during composition so a test can route links through the same
     * navigator the graph uses; it is valid only after home has shown the screen.
     */
    private lateinit var navigator: MainNavigator

    @After
    fun stop() {
        stopKoin()
        // The client is closed before the server stops, and the ?. skips this when home never ran.
        client?.close()
        AppStart.stop(server)
    }

    /** The graph from the home tab, signed in, the home's top bar showing the quiz button. */
    private fun home(): android.app.Activity {
        // also stores the component in the field, while the local shadows it for the rest of the
        // method.
        val component = AppStart.signIn(server).also { this.component = it }
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        // The client is kept in the field the same way, so stop can close it.
        val client = AppStart.ktorClient(mina.token).also { client = it }
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        // One repository instance fills both the first and the third parameter of SearchViewModel.
        val themes = AppComponent.createFavoriteArtistRepository(component)
        startKoin {
            modules(homeModule(RuntimeEnvironment.getApplication(), component), module {
                // The home's news and artist tabs, as HomeRouteTest gives them.
                viewModel { LoaderViewModel(NewsCallback(FavoriteApi(urls, client))) }
                viewModel { SearchViewModel(themes, SearchRepository(ContentApiService(urls, client)), themes, component.storageProvider.get() as SettingsRepository) }
            })
        }
        val timeZones = object : OrderFlowProvider { override val orderFlow = flowOf(TimeZone.UTC) }
        val user = object : UserRepository { override val statusFlow = flowOf<PageKind?>(null) }
        val activity = AppStart.show {
            KoinContext {
                val navController = rememberNavController()
                val scope = rememberCoroutineScope()
                val navigator = remember { MainNavigator(navController, scope, IntentStateHolder(scope, timeZones, mutableStateOf(false)), user) }
                // This runs on every composition, but remember returns the same instance, so the
                // field's value stays stable.
                this.navigator = navigator
                val builder = MainNavHostBuilder(navController, MainTopBarUiState("", PasstivalIconUiState(), true, false, false, false), true,
                    {}, {}, navigator, {}, {}, {}, BackStackResolver(navController), {})
                NavHost(navController, startDestination = HomeTabRoute, builder = builder::invoke)
            }
        }
        // Tests rely on this wait, because a tap made before the button exists would miss.
        AppStart.shows(activity, "Hall of fame")
        return activity
    }

    @Test
    fun theHomesQuizButtonOpensTheQuizHome() {
        val activity = home()
        AppStart.tapText(activity.window.decorView, "Hall of fame")
        // The quiz home is checked label by label, in turn.
        listOf("Weekly fan test", "Today's schedule", "Warm-up", "Fan test", "Reward +20").forEach { AppStart.shows(activity, it) }
    }

    @Test
    fun theQuizHomesRankingRowOpensTheWeeksRanks() {
        val sora = AppStart.newUser(server, "uid-sora", "sora", "S1")
        // A best score of 120 recorded for a new user is meant to put them first in the weekly
        // ranks.
        server.store.quizzes.weekly.best[sora.id] = 120
        val activity = home()
        AppStart.tapText(activity.window.decorView, "Hall of fame")
        AppStart.shows(activity, "Ranking")
        AppStart.tapText(activity.window.decorView, "Ranking")
        AppStart.shows(activity, "1. sora")
    }

    @Test
    fun theQuizHomesQuestionButtonOpensTheForm() {
        val activity = home()
        AppStart.tapText(activity.window.decorView, "Hall of fame")
        AppStart.shows(activity, "Submit a question")
        AppStart.tapText(activity.window.decorView, "Submit a question")
        AppStart.shows(activity, "Your question")
        // The form must list the first artist whose group name is non-empty.
        AppStart.shows(activity, server.store.artists.map { it.groupName }.first { it.isNotEmpty() })
    }

    @Test
    fun theQuizHomesLessonPlaysToItsResult() {
        val activity = home()
        // Ads are started on this activity before the lesson is entered, since the lesson is
        // entered for an ad; the cast requires lazyRouterProvider to yield SolroroAds.
        AppStart.startAds(component.lazyRouterProvider.get() as ads.SolroroAds, activity)
        AppStart.tapText(activity.window.decorView, "Hall of fame")
        AppStart.shows(activity, "Warm-up")
        AppStart.tapText(activity.window.decorView, "Warm-up")
        // The tapped lesson is matched to the store's first stage through its shown question
        // count.
        val stage = server.store.quizzes.stages.first()
        AppStart.shows(activity, "${stage.questions.size} questions")
        AppStart.tapText(activity.window.decorView, "Enter the class")
        // The play's clock runs: an answer's effect shows for a second before the next question.
        fun playUntil(text: String) = check(AppStart.await {
            // Each poll advances the main looper by 500 ms, so a one-second answer effect elapses
            // over two polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            text in AppStart.screenTexts(activity)
        }) { "$text never showed: ${AppStart.screenTexts(activity)}" }
        stage.questions.forEachIndexed { i, q ->
            playUntil("Question ${i + 1}")
            // answer is one-based: an answer of 1 taps choices[0].
            AppStart.tapText(activity.window.decorView, q.choices[q.answer - 1])
        }
        playUntil("Class complete!")
    }

    @Test
    fun theQuizHomesFanTestRunsToItsReportCard() {
        val activity = home()
        val weekly = server.store.quizzes.weekly
        AppStart.tapText(activity.window.decorView, "Hall of fame")
        AppStart.shows(activity, "Take the fan test")
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        AppStart.shows(activity, "${weekly.questions.size} questions")
        // The same label is tapped a second time, this time on the entrance screen, to start the
        // test.
        AppStart.tapText(activity.window.decorView, "Take the fan test")
        fun playUntil(text: String) = check(AppStart.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            text in AppStart.screenTexts(activity)
        }) { "$text never showed: ${AppStart.screenTexts(activity)}" }
        weekly.questions.forEachIndexed { i, q ->
            playUntil("Question ${i + 1}")
            AppStart.tapText(activity.window.decorView, q.choices[q.answer - 1])
        }
        // Every tap picks the right choice, so the score is 10 per question; for example, 5
        // questions give My score 50.
        playUntil("My score ${10 * weekly.questions.size}")
    }

    @Test
    fun theAppsRankingLinkOpensTheWeeksRanks() {
        val sora = AppStart.newUser(server, "uid-sora", "sora", "S1")
        server.store.quizzes.weekly.best[sora.id] = 120
        val activity = home()
        // Signed in, the link router hands the link to the graph (DeepLinkRouter's navigate).
        DeepLinkRouter(navigator, {}, {}, {}, {}, {}, {}).route(true, Uri.parse("${DeepLinks.APP_URLS[0]}/quizzes/weekly/ranks"))
        AppStart.shows(activity, "1. sora")
    }
}
