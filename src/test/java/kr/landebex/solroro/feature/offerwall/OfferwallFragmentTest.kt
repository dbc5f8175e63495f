/*
 * Signs a user into the test server, launches the app and waits for the home destination. It then
 * moves to the store tab and taps its "Earn more" text. Finally it checks that the offerwall
 * destination is current and that exactly one shown text ends in " offers".
 */
package kr.landebex.solroro.feature.offerwall

import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offerwall as the store's "Earn more" opens it: the server's offerwalls. */
@RunWith(RobolectricTestRunner::class)
class OfferwallFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theStoresEarnMoreListsTheServersOfferwalls() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        // Each settle waits on its own condition, so every step starts only once the previous
        // screen is in place.
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(R.id.storeTab)
        AppStart.settle(activity) { AppStart.screenTexts(it).contains("Earn more") }
        AppStart.tapText(activity.window.decorView, "Earn more")
        AppStart.settle(activity) { AppStart.screenTexts(it).contains("Tapjoy offers") }
        assertEquals(R.id.offerwallFragment, activity.navController.currentDestination?.id)
        // The server lists one offerwall, Tapjoy's (its tap opens it: OfferwallViewModelTest).
        assertEquals(1, AppStart.screenTexts(activity).count { it.endsWith(" offers") })
    }
}
