/*
 * Checks the reward list screen together with the reward selection screen it opens. Both screens
 * share one AddRewardViewModel and one PunchProjectSelectRewardViewModel, so a choice made on one
 * shows on the other. A Compose boolean decides which screen is composed, in place of navigation.
 * The first test follows a reward from selection through Order to the server's stored order and
 * the payment callback. The second checks the leave confirmation that back shows while a reward is
 * chosen.
 */
package app.punch

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import app.invite.ui.RewardsScreen
import app.navroute.favorites.SelectRewardScreen
import app.order.summary.PunchProjectSelectRewardViewModel
import app.repository.ProjectRepository
import app.ui3.AddRewardViewModel
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.punchOrders

/** The other version's reward list (RewardsScreen, the Koin PunchProjectAddRewardNavRoute's), over the reward choice and add reward. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsScreenTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** A reward chosen on the add reward comes back to the list; "Order" checks it out and hands the server's order to the payment. */
    @Test
    fun theChoiceReachesThePayment() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        // The view model reads the project id from its SavedStateHandle as a string and loads
        // rewards through a ProjectRepository over the kit's projects client.
        val choice = PunchProjectSelectRewardViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        val add = AddRewardViewModel()
        var adding by mutableStateOf(false)
        // This is a plain var, not state, because only the awaited check reads it.
        var payment: Pair<String, String>? = null
        val activity = AppStart.show {
            // The selection screen's navigation click switches back to the list; the shared view
            // models keep the choice across the switch.
            if (adding) SelectRewardScreen(viewModel = add, selectRewardViewModel = choice, onNavigationClick = { adding = false })
            else RewardsScreen(viewModel = add, punchViewModel = choice, onNavigationClick = {}, navigateToAddReward = { adding = true },
                navigateToPayment = { p, o -> payment = p to o }, handleError = { throw it })
        }
        AppStart.shows(activity, "Jiho album with photo book")
        AppStart.tapText(activity.window.decorView, "Select a reward")
        // Adding one unit of the album offers it at 25000 KRW, and the list total then shows the
        // same 25000.
        AppStart.shows(activity, "Add to order (25000 KRW)")
        AppStart.tapText(activity.window.decorView, "Add to order (25000 KRW)")
        AppStart.shows(activity, "Total 25000 KRW")
        AppStart.tapText(activity.window.decorView, "Order")
        // Order calls the server asynchronously, so the test waits for the payment callback before
        // reading the store.
        assertTrue(AppStart.await { payment != null })

        // single fails unless this checkout created exactly one order.
        val order = kit.server.store.punchOrders.single()
        // The payment receives the project id and the new order id, both as strings.
        assertEquals(project.id.toString() to order.id.toString(), payment)
        // rewards pairs each reward with its count: one album, quantity 1.
        assertEquals(listOf("Jiho album with photo book" to 1L), order.rewards.map { it.first.name to it.second })
    }

    /** While a reward is chosen, back asks first (Cancel stays); a selection's "Cancel" drops it, and back then leaves at once. */
    @Test
    fun leavingWithAChoiceAsksFirst() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val choice = PunchProjectSelectRewardViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        val add = AddRewardViewModel()
        var adding by mutableStateOf(false)
        // This is set only by the list's navigation click, so it becomes true only when the screen
        // actually leaves.
        var left = false
        val activity = AppStart.show {
            if (adding) SelectRewardScreen(viewModel = add, selectRewardViewModel = choice, onNavigationClick = { adding = false })
            else RewardsScreen(viewModel = add, punchViewModel = choice, onNavigationClick = { left = true }, navigateToAddReward = { adding = true },
                navigateToPayment = { _, _ -> }, handleError = { throw it })
        }
        AppStart.shows(activity, "Jiho album with photo book")
        AppStart.tapText(activity.window.decorView, "Select a reward")
        AppStart.shows(activity, "Add to order (25000 KRW)")
        AppStart.tapText(activity.window.decorView, "Add to order (25000 KRW)")
        AppStart.shows(activity, "Total 25000 KRW")

        // With a reward chosen, back must open a confirmation instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        // This takes the latest dialog only while it is still showing, so a dismissed one is not
        // taken for the current one.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "Leave the reward choice?") } != null })
        // Cancel inside the dialog closes the confirmation and keeps the choice, so left must stay
        // false.
        AppStart.tapText(dialog()!!, "Cancel")
        assertTrue(AppStart.awaitScreen(activity) { !choice.uiFlow.value.showCancelConfirmDialog })
        assertEquals(false, left)

        // This Cancel is on the screen beside the chosen reward; it removes the reward, and the
        // total drops to 0 KRW.
        AppStart.tapText(activity.window.decorView, "Cancel")
        AppStart.shows(activity, "Total 0 KRW")
        activity.onBackPressedDispatcher.onBackPressed()
        // With nothing chosen, back calls the navigation click at once.
        assertTrue(AppStart.awaitScreen(activity) { left })
    }
}
