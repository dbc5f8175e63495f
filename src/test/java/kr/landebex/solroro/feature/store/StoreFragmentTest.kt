package kr.landebex.solroro.feature.store

import actions.BillingRepository2
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.IAP_AD_REWARD
import server.SOLRORO
import java.time.Duration

/**
 * The store (the my page's store menu, R.id.storeTab): the server's items and the free reward an ad
 * pays; a purchase goes through the app's billing code and stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class StoreFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theStoreListsTheServersItemsAndAnAdPaysTheFreeReward() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        me.earn(SOLRORO, 70, "Attendance")
        val store = openStore(AppStart.launch(server).get())
        val activity = store.requireActivity() as MainActivity
        // The free reward's button shows once the store's refresh has stored the server's answer (none stored before it).
        AppStart.settle(activity) { AppStart.screenTexts(it).containsAll(listOf("My Solroro: 70", "Watch an ad for 30 Solroro")) }
        val shown = AppStart.screenTexts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("My Solroro: 70", "100 Solroro", "550 Solroro", "1,200 Solroro")))

        AppStart.tapText(store.requireView(), "Watch an ad for 30 Solroro")
        // The ad loads and plays on the main looper's clock.
        AppStart.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            store.viewModel.value.uiState.value.receivedCurrencies.isNotEmpty()
        }
        assertEquals(listOf(IAP_AD_REWARD), store.viewModel.value.uiState.value.receivedCurrencies.map { it.amount })
        assertEquals(70 + IAP_AD_REWARD, me.balance(SOLRORO))
        // Taken: the button gives way to the time until the next one, and the balance is the server's.
        fun taken(texts: List<String>) = texts.contains("My Solroro: 100") && texts.any { it.startsWith("Next free reward in 03:59") }
        AppStart.settle(activity) { taken(AppStart.screenTexts(it)) }
        assertTrue(AppStart.screenTexts(activity).toString(), taken(AppStart.screenTexts(activity)))
        // The received dialog's OK: the reward shown leaves the list (after the view model's pause), and the dialog closes.
        val received = ShadowDialog.getShownDialogs().last { it.isShowing && AppStart.composeNode(it.window!!.decorView, "You received 30 Solroro.") != null }
        AppStart.tapText(received.window!!.decorView, "OK")
        AppStart.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            store.viewModel.value.uiState.value.receivedCurrencies.isEmpty() && !received.isShowing
        }
        assertTrue(!received.isShowing)
    }

    @Test
    fun aPurchaseStaysUnpaid() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        val store = openStore(AppStart.launch(server).get())
        val activity = store.requireActivity() as MainActivity
        AppStart.tapText(store.requireView(), "550 Solroro")
        AppStart.settle(activity, 5_000)
        assertEquals(0L, me.balance(SOLRORO))
        assertFalse(AppStart.screenTexts(activity).contains("My Solroro: 550"))
    }

    @Test
    fun aPaidPurchasePaysItsItemAndAFailedOneShowsTheBillingError() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        val store = openStore(AppStart.launch(server).get())
        val model = ViewModelProvider(store)[StoreViewModel::class.java]
        // The store's answer, which Play cannot give here: the test's own call marks the purchase paid and reports it.
        server.store.paidPurchases += "token-550"
        val listener = (model.billingRepository as BillingRepository2).billingClient.stateListener!!
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            listOf(Purchase("""{"productId":"solroro_550","purchaseToken":"token-550","purchaseState":1}""", "")))
        assertTrue(AppStart.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            model.mutableState.value.receivedCurrencies.isNotEmpty()
        })
        assertEquals(listOf(550L), model.mutableState.value.receivedCurrencies.map { it.amount })
        assertEquals(550L, me.balance(SOLRORO))
        assertFalse(model.mutableState.value.hasBillingError)

        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.ERROR).build(), null)
        assertTrue(AppStart.await { shadowOf(Looper.getMainLooper()).idle(); model.mutableState.value.hasBillingError })
        assertEquals(550L, me.balance(SOLRORO))
    }

    /** The store, as the my page's store menu opens it (R.id.storeTab), with the server's items shown. */
    private fun openStore(activity: MainActivity): StoreFragment {
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(R.id.storeTab)
        AppStart.settle(activity) { AppStart.screenTexts(it).contains("100 Solroro") }
        return activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<StoreFragment>().single()
    }
}
