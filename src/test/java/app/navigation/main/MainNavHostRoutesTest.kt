package app.navigation.main

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ads4.MainNavigator
import app.compose.MainTopBarUiState
import app.compose.PasstivalIconUiState
import app.content.TrackingViewModel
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
import app.ui2.AppConfig
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.PunchOrder
import server.punchOrders

/**
 * The other version's main graph: the crowdfunding home's notice opens its detail and, back there, the user's order
 * opens its detail, each registered route showing the server's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainNavHostRoutesTest {
    private val kit = PunchKit()
    private val config = AppConfig(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("navfill28").toFile(), "user.preferences_pb") })

    @After
    fun stop() {
        stopKoin()
        kit.close()
    }

    @Test
    fun thePunchHomesNoticeAndOrderOpenTheirDetails() {
        val store = kit.server.store
        val jiho = store.projects.first { it.artist.name == "Jiho" }
        val reward = jiho.rewards.first()
        val order = PunchOrder(store.newId(), jiho, kit.user, listOf(reward to 2L)).also { store.punchOrders += it }
        startKoin {
            modules(module {
                viewModel { PunchHomeViewModel(PunchHomeRepository(kit.projects, kit.punch, kit.notices)) }
                viewModel { PunchNoticeDetailViewModel(get(), kit.notices) }
                viewModel { TrackingViewModel(get(), kit.punchRepository, config) }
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
        AppStart.shows(activity, "${jiho.title} opens")
        AppStart.tapText(view, "${jiho.title} opens")
        AppStart.shows(activity, "${jiho.artist.name}: ${jiho.title} is open until ${jiho.end}.")
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.shows(activity, "Order ${order.id}")
        AppStart.tapText(view, "Order ${order.id}")
        AppStart.shows(activity, "${reward.name} × 2")
    }
}
