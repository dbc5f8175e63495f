/*
 * Follows the crowdfunding home's Notices entry to the notices list and then to one notice's
 * detail. The data comes from the shared punch kit's server. Three view models are registered over
 * the kit's repositories, one for each screen on the path. The kit is closed after each test along
 * with Koin.
 */
package app.navigation.main

import android.app.Application
import app.progress.PunchHomeRepository
import app.progress.PunchHomeViewModel
import app.punch.PunchKit
import app.punchhome.PunchHomeRoute
import app.punchnoticedetail.PunchNoticeDetailViewModel
import java.time.Instant
import kr.landebex.solroro.AppStart
import noticesearch.NoticeSearchViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
    /**
     * The kit owns the server and the repositories built on it; it is closed in stop.
     */
    private val kit = PunchKit()

    @After
    fun stop() {
        stopKoin()
        kit.close()
    }

    @Test
    fun thePunchHomesNoticesOpenTheListAndANotice() {
        // The last project whose start is not after now, so a project starting exactly now still
        // counts as opened.
        val opened = kit.server.store.projects.last { !it.start.isAfter(Instant.now()) }
        startKoin {
            modules(module {
                viewModel { PunchHomeViewModel(PunchHomeRepository(kit.projects, kit.punch, kit.notices)) }
                viewModel { NoticeSearchViewModel(kit.notices) }
                viewModel { PunchNoticeDetailViewModel(get(), kit.notices) }
            })
        }
        val activity = showMainNavHost(PunchHomeRoute)
        val view = activity.window.decorView
        // Shown means a Compose node carries the text somewhere under the activity's window.
        val shown = { text: String -> AppStart.composeNode(view, text) != null }
        AppStart.shows(activity, "Notices")
        // Notices must be visible before the tap, hence the shows call.
        AppStart.tapText(view, "Notices")
        // The home (its Projects) has left: the notices list shows the server's notice, which opens its detail.
        assertTrue(AppStart.awaitScreen(activity) { shown("Search notices") && shown("${opened.title} opens") && !shown("Projects") })
        AppStart.tapText(view, "${opened.title} opens")
        // The detail text is built from the project's artist name, title and end, so it only
        // matches that project's notice.
        AppStart.shows(activity, "${opened.artist.name}: ${opened.title} is open until ${opened.end}.")
    }
}
