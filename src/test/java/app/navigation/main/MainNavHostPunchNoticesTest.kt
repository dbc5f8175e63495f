package app.navigation.main

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ads4.MainNavigator
import app.compose.MainTopBarUiState
import app.compose.PasstivalIconUiState
import app.navigation.BackStackResolver
import app.navigation.solroro.PageKind
import app.progress.PunchHomeRepository
import app.progress.PunchHomeViewModel
import app.punch.PunchKit
import app.punchhome.PunchHomeRoute
import app.punchnoticedetail.PunchNoticeDetailViewModel
import app.remote.UserRepository
import app.session.OrderFlowProvider
import app.share.IntentStateHolder
import java.time.Instant
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.AppStart
import noticesearch.NoticeSearchViewModel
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
import org.robolectric.annotation.Config

/** The other version's main graph: the crowdfunding home's Notices opens the registered notices, whose row opens a notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainNavHostPunchNoticesTest {
    private val kit = PunchKit()

    @After
    fun stop() {
        stopKoin()
        kit.close()
    }

    @Test
    fun thePunchHomesNoticesOpenTheListAndANotice() {
        val opened = kit.server.store.projects.last { !it.start.isAfter(Instant.now()) }
        startKoin {
            modules(module {
                viewModel { PunchHomeViewModel(PunchHomeRepository(kit.projects, kit.punch, kit.notices)) }
                viewModel { NoticeSearchViewModel(kit.notices) }
                viewModel { PunchNoticeDetailViewModel(get(), kit.notices) }
            })
        }
        val timeZones = object : OrderFlowProvider { override val orderFlow = flowOf(TimeZone.UTC) }
        val user = object : UserRepository { override val statusFlow = flowOf<PageKind?>(null) }
        val activity = AppStart.show {
            KoinContext {
                val navController = rememberNavController()
                val scope = rememberCoroutineScope()
                val navigator = remember { MainNavigator(navController, scope, IntentStateHolder(scope, timeZones, mutableStateOf(false)), user) }
                val builder = MainNavHostBuilder(navController, MainTopBarUiState("", PasstivalIconUiState(), false, false, false, false), false,
                    {}, {}, navigator, {}, { throw it }, {}, BackStackResolver(navController), {})
                NavHost(navController, startDestination = PunchHomeRoute, builder = builder::invoke)
            }
        }
        val view = activity.window.decorView
        val shown = { text: String -> AppStart.composeNode(view, text) != null }
        AppStart.shows(activity, "Notices")
        AppStart.tapText(view, "Notices")
        // The home (its Projects) has left: the notices list shows the server's notice, which opens its detail.
        assertTrue(AppStart.awaitScreen(activity) { shown("Search notices") && shown("${opened.title} opens") && !shown("Projects") })
        AppStart.tapText(view, "${opened.title} opens")
        AppStart.shows(activity, "${opened.artist.name}: ${opened.title} is open until ${opened.end}.")
    }
}
