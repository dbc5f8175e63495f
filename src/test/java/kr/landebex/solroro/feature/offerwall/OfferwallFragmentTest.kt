package kr.landebex.solroro.feature.offerwall

import com.tapjoy.OfferwallScreen
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The offerwall as the store's "Earn more" opens it: the server's offerwalls, one opened on a tap. */
@RunWith(RobolectricTestRunner::class)
class OfferwallFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theStoresEarnMoreListsTheServersOfferwallsAndATapOpensOne() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(R.id.storeTab)
        AppStart.settle(activity) { AppStart.screenTexts(it).contains("Earn more") }
        AppStart.tapText(activity.window.decorView, "Earn more")
        AppStart.settle(activity) { AppStart.screenTexts(it).contains("Tapjoy offers") }
        assertEquals(R.id.offerwallFragment, activity.navController.currentDestination?.id)

        AppStart.tapText(activity.window.decorView, "Tapjoy offers")
        AppStart.await { AppStart.settle(activity, 200); shadowOf(activity.application).peekNextStartedActivity() != null }
        assertEquals(OfferwallScreen::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
    }
}
