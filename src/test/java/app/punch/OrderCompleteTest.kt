/*
 * Seeds an order in the test server's store and opens the completion screen with a view model
 * built from route arguments. It checks that the message shows the project's end in local time and
 * the order number. It also checks that the order history button calls back.
 */
package app.punch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.ixvinia.IxviNiaCompleteViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import punch.navroute.OrderCompletedScreen
import server.PunchOrder
import server.punchOrders

/** The order complete (PunchProjectOrderCompleteNavRoute) of a checked-out order of stubs/server's project. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderCompleteTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** The route's order number and the project's end show; "Order history" hands on. */
    @Test
    fun theOrderAndTheFundingsEndShow() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        // One of the project's first reward, added to the store so the server knows the order.
        val order = PunchOrder(kit.server.store.newId(), project, kit.user, listOf(project.rewards.first() to 1L)).also { kit.server.store.punchOrders += it }
        // Both arguments are strings; the end is the Instant's ISO-8601 text.
        val complete = IxviNiaCompleteViewModel(SavedStateHandle(mapOf("orderNumber" to order.id.toString(), "_endDateTime" to project.end.toString())))
        var history = false
        val activity = AppStart.show { OrderCompletedScreen(viewModel = complete, onOrderHistoryClick = { history = true }, onCloseClick = {}) }
        // The expected end is formatted in the system zone with the year.month.day hour:minute
        // pattern, as the screen is expected to show it.
        val end = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm").format(project.end.atZone(ZoneId.systemDefault()))
        AppStart.shows(activity, "Your order is complete. The funding ends on $end.")
        AppStart.shows(activity, "Order number ${order.id}")
        AppStart.tapText(activity.window.decorView, "Order history")
        assertTrue(AppStart.await { history })
    }
}
