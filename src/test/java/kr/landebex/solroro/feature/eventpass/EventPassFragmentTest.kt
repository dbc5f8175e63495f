package kr.landebex.solroro.feature.eventpass

import androidx.core.os.bundleOf
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SOLRORO

/**
 * The event pass in the app's activity: the server's missions by level with their rewards, a free
 * reward received once, and a pass bought through the app's billing code, which stays unpaid (what the
 * purchase dialog's button runs). No
 * built screen opens it, so it is hosted in the main graph's host as a destination would be.
 */
@RunWith(RobolectricTestRunner::class)
class EventPassFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun aDoneMissionsRewardIsReceivedOnceAndAPurchaseStaysUnpaid() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val pass = server.store.eventPass
        pass.done[user.id] = mutableSetOf("d1:a")
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        val screen = EventPassFragment().apply { arguments = bundleOf("id" to pass.id.toString()) }
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.beginTransaction().add(R.id.nav_host, screen).commitNow()
        val root = activity.window.decorView
        AppStart.settle(activity) { "Level 1" in AppStart.screenTexts(it) && "Get" in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).toString(), "Missions done: 1" in AppStart.screenTexts(activity))

        val before = user.balance(SOLRORO)
        AppStart.tapText(root, "Get")
        // The reward is paid once; the list then shows it received (the dialog telling it opens in its own window).
        AppStart.settle(activity) { "Received" in AppStart.screenTexts(it) }
        assertEquals(before + 20, user.balance(SOLRORO))
        assertEquals(setOf(pass.rewards.first().id), pass.received[user.id])
        assertTrue(screen.viewModel.uiState.value.eventPassCompleteDialogState is app.galnenor.eventpass.ShowRewardReceived)

        // The pass's "Buy" offers it; buying goes to the billing stand-in, which leaves it unpaid.
        AppStart.tapText(root, "Buy")
        AppStart.settle(activity) { screen.viewModel.uiState.value.eventPassBillingDialogState is app.galnenor.eventpass.ShowItem }
        val item = (screen.viewModel.uiState.value.eventPassBillingDialogState as app.galnenor.eventpass.ShowItem).item
        assertEquals("Premium pass", item.name)
        screen.viewModel.purchase(activity, item)
        AppStart.settle(activity) { screen.viewModel.uiState.value.hasBillingError }
        assertTrue(user.id !in pass.owners)
    }
}
