/*
 * Runs the reward selection screen on its own against the kit's server and checks what a checkout
 * leaves in the store. The first test adds two albums with the plus button and expects one stored
 * order holding them, plus a payment callback with its ids. The second seeds an order that already
 * uses up the user's buy limit, so the server must refuse one more unit and the store keeps only
 * the seeded order.
 */
package app.punch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.order.summary.PunchProjectSelectRewardScreen
import app.order.summary.PunchProjectSelectRewardViewModel
import app.repository.ProjectRepository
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

/** The reward choice of a project (PunchProjectSelectRewardNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectRewardTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** Two albums of an open project are checked out: the server holds them under the order that the payment opens with. */
    @Test
    fun theChosenRewardsAreCheckedOut() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val choice = PunchProjectSelectRewardViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        var payment: Pair<String, String>? = null
        val activity = AppStart.show { PunchProjectSelectRewardScreen(choice, onPayment = { p, o -> payment = p to o }, onBack = {}) }
        AppStart.shows(activity, "Jiho album with photo book")
        val view = activity.window.decorView
        // Each tap adds one; waiting for the shown count (1, then 2) confirms the tap landed
        // before the next one.
        repeat(2) { count ->
            AppStart.tapText(view, "+")
            AppStart.shows(activity, "${count + 1}")
        }
        // Two units at 25000 KRW each give 50000.
        AppStart.shows(activity, "Total 50000 KRW")
        AppStart.tapText(view, "Order")
        // If the wait times out, the message prints the UI state.
        assertTrue("${choice.uiFlow.value}", AppStart.await { payment != null })

        val order = kit.server.store.punchOrders.single()
        assertEquals(project.id.toString() to order.id.toString(), payment)
        assertEquals(listOf("Jiho album with photo book" to 2L), order.rewards.map { it.first.name to it.second })
    }

    /** Past the buy limit (counting the user's held checkouts) the server refuses the checkout: no payment opens. */
    @Test
    fun aCheckoutPastTheBuyLimitIsRefused() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val album = project.rewards.first { it.name == "Jiho album with photo book" }
        // This held order already contains buyLimit units of the album, so any further unit goes
        // past the limit.
        kit.server.store.punchOrders += PunchOrder(kit.server.store.newId(), project, kit.user, listOf(album to album.buyLimit))
        val choice = PunchProjectSelectRewardViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        var payment: Pair<String, String>? = null
        val activity = AppStart.show { PunchProjectSelectRewardScreen(choice, onPayment = { p, o -> payment = p to o }, onBack = {}) }
        AppStart.shows(activity, "Jiho album with photo book")
        AppStart.tapText(activity.window.decorView, "+")
        AppStart.shows(activity, "Total 25000 KRW")
        AppStart.tapText(activity.window.decorView, "Order")
        // Waits until checking and loading have both ended with the order count still 1, so the
        // refusal has been fully handled before the assertions.
        assertTrue(AppStart.await { kit.server.store.punchOrders.size == 1 && !choice.uiFlow.value.isChecking && !choice.uiFlow.value.isLoading })

        // A refused checkout must not call the payment callback.
        assertEquals(null, payment)
        assertEquals(1, kit.server.store.punchOrders.size)
    }
}
