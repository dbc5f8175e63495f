/*
 * Checks two routes reachable from the crowdfunding home: a project notice opens its detail, and
 * after Back an order of the kit's user opens its detail. The order is added to the server store
 * before the screen loads, so the home can list it. The tracking view model needs an AppConfig,
 * which is backed by a preferences file in a fresh temporary directory.
 */
package app.navigation.main

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.content.TrackingViewModel
import app.progress.PunchHomeRepository
import app.progress.PunchHomeViewModel
import app.punch.PunchKit
import app.punchhome.PunchHomeRoute
import app.punchnoticedetail.PunchNoticeDetailViewModel
import app.ui2.AppConfig
import java.io.File
import java.nio.file.Files
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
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
    /**
     * A new temporary directory per instance keeps these preferences apart from any other run.
     */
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
        // One order of two units of the project's first reward, owned by the kit's user and stored
        // with a fresh server id.
        val order = PunchOrder(store.newId(), jiho, kit.user, listOf(reward to 2L)).also { store.punchOrders += it }
        startKoin {
            modules(module {
                viewModel { PunchHomeViewModel(PunchHomeRepository(kit.projects, kit.punch, kit.notices)) }
                viewModel { PunchNoticeDetailViewModel(get(), kit.notices) }
                viewModel { TrackingViewModel(get(), kit.punchRepository, config) }
            })
        }
        val activity = showMainNavHost(PunchHomeRoute)
        val view = activity.window.decorView
        AppStart.shows(activity, "${jiho.title} opens")
        // The home lists the notice row under the project's title.
        AppStart.tapText(view, "${jiho.title} opens")
        AppStart.shows(activity, "${jiho.artist.name}: ${jiho.title} is open until ${jiho.end}.")
        // Back pops the notice detail, returning to the home where the order is listed.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.shows(activity, "Order ${order.id}")
        AppStart.tapText(view, "Order ${order.id}")
        // The detail shows the reward with its quantity, 2 here, matching the pair given to the
        // order.
        AppStart.shows(activity, "${reward.name} × 2")
    }
}
