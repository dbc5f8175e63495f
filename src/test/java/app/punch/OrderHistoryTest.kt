/*
 * Seeds three orders, two for the kit's user and one for another user. It checks that this month's
 * history lists only the user's orders, newest first. It also checks that a tap passes the order
 * number as a string.
 */
package app.punch

import android.app.Application
import app.orderhistory.HistoryViewModel
import app.orderhistory.PunchProjectOrderHistoriesScreen
import data.OrderHistoryRepository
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

/** The order history (PunchProjectOrderHistoriesNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderHistoryTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** This month's history lists the user's orders, newest first, and not another user's. */
    @Test
    fun thisMonthListsTheUsersOrders() {
        val store = kit.server.store
        val (jiho, minjun) = listOf("Jiho", "Minjun").map { name -> store.projects.first { it.artist.name == name } }
        val other = AppStart.newUser(kit.server, "other-token", "Other", "O1")
        store.punchOrders += PunchOrder(store.newId(), jiho, kit.user, listOf(jiho.rewards.first() to 1L))
        store.punchOrders += PunchOrder(store.newId(), minjun, other, listOf(minjun.rewards.first() to 1L))
        // Sleeps so the last order is created a few milliseconds after the others, giving
        // newest-first a clear answer.
        Thread.sleep(5)
        // Two of the reward, on the same project as the other user's order.
        val latest = PunchOrder(store.newId(), minjun, kit.user, listOf(minjun.rewards.first() to 2L)).also { store.punchOrders += it }
        var opened: String? = null
        val history = HistoryViewModel(OrderHistoryRepository(kit.punch))
        val activity = AppStart.show { PunchProjectOrderHistoriesScreen(history, onOrderClick = { opened = it }) }
        AppStart.shows(activity, "Minjun fan-made album")

        // Only project titles end this way; had the other user's order shown, the list would hold
        // three titles, so exactly these two in this order proves both the filter and the sort.
        val titles = AppStart.screenTexts(activity).filter { it.endsWith("fan-made album") }
        assertEquals(listOf("Minjun fan-made album", "Jiho fan-made album"), titles)
        AppStart.tapText(activity.window.decorView, "Order ${latest.id}")
        assertTrue(AppStart.await { opened != null })
        // The callback gets the order id as text.
        assertEquals(latest.id.toString(), opened)
    }
}
