package kr.landebex.solroro.feature.eventpass

import actions.BillingRepository2
import androidx.core.os.bundleOf
import app.galnenor.eventpass.ShowItem
import app.galnenor.eventpass.copy
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.update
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
 * purchase dialog's button runs). No screen of
 * this program opens it, so it is hosted in the main graph's host as a destination would be.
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

    @Test
    fun aPaidPassIsOwnedWithItsCompleteDialogAndAFailedOneShowsTheBillingError() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val pass = server.store.eventPass
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        val screen = EventPassFragment().apply { arguments = bundleOf("id" to pass.id.toString()) }
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.beginTransaction().add(R.id.nav_host, screen).commitNow()
        AppStart.settle(activity) { "Buy" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Buy")
        AppStart.settle(activity) { screen.viewModel.uiState.value.eventPassBillingDialogState is ShowItem }
        val model = screen.viewModel
        val item = (model.uiState.value.eventPassBillingDialogState as ShowItem).item
        // The pass asked for, as the purchase sets it before Play opens (Play cannot open here); the store's answer
        // is the test's own call: the purchase marked paid and reported.
        model.mutableUiState.update { it.copy(isBillingRequesting = true, requestingEventPassItem = item) }
        server.store.paidPurchases += "pass-token"
        val listener = (model.billingRepository as BillingRepository2).billingClient.stateListener!!
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            listOf(Purchase("""{"productId":"${item.productId}","purchaseToken":"pass-token","purchaseState":1}""", "")))
        AppStart.settle(activity) { model.uiState.value.showEventPassBillingCompleteDialog }
        assertTrue(model.uiState.value.showEventPassBillingCompleteDialog && !model.uiState.value.isBillingRequesting)
        assertTrue(user.id in pass.owners)

        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.ERROR).build(), null)
        AppStart.settle(activity) { model.uiState.value.hasBillingError }
        assertTrue(model.uiState.value.hasBillingError)
    }
}
