/*
 * Adds one order for the kit's user to the local server's store and composes the punch home over a
 * repository joining the projects, punch and notices clients. It then checks the rendered texts
 * and the project tap's callback.
 */
package app.punch

import android.app.Application
import app.progress.PunchHomeRepository
import app.progress.PunchHomeScreen
import app.progress.PunchHomeViewModel
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.PunchOrder
import server.punchOrders

/** The punch home (PunchHomeNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PunchHomeTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** The home shows the server's projects, the user's order and the notices; a project's tap hands on its id. */
    @Test
    fun showsProjectsOrdersAndNotices() {
        val store = kit.server.store
        val jiho = store.projects.first { it.artist.name == "Jiho" }
        // The order holds the project's first reward with a count of one.
        val order = PunchOrder(store.newId(), jiho, kit.user, listOf(jiho.rewards.first() to 1L)).also { store.punchOrders += it }
        var opened: String? = null
        val home = PunchHomeViewModel(PunchHomeRepository(kit.projects, kit.punch, kit.notices))
        val activity = AppStart.show { PunchHomeScreen(home, {}, onProjectClick = { opened = it }, onOrderClick = {}, onNoticesClick = {}, onNoticeClick = {}) }
        AppStart.shows(activity, "Order ${order.id}")
        AppStart.shows(activity, "Jiho fan-made album opens")
        // The projects load apart from the orders and the notices.
        AppStart.shows(activity, "Minjun fan-made album")
        val texts = AppStart.screenTexts(activity)
        // Projects with state 2 are left out of the check, and every other project's title must be
        // on screen.
        assertTrue(texts.toString(), store.projects.filter { it.state != 2 }.all { it.title in texts })
        AppStart.tapText(activity.window.decorView, "Minjun fan-made album")
        assertTrue(AppStart.await { opened != null })
        // The callback receives that project's id as a string.
        assertEquals(store.projects.first { it.artist.name == "Minjun" }.id.toString(), opened)
    }
}
