/*
 * Drives the open-funding page against the server from AppStart.startServer. openFundingPage signs
 * in, launches and waits for home. It then selects bottom tab 1, waits for the tube destination,
 * moves the pager to page 1, and waits until the first funding's title is on screen, so every test
 * starts from a loaded list. The tests compare the screen with server.store, tap a row into the
 * detail, or call SlideEventHandler directly with a banner and read the activity it starts.
 */
package kr.landebex.solroro.feature.galnenor.open

import androidx.viewpager2.widget.ViewPager2
import app.galnenor.open2.QualaNiaFragment
import app.galnenor.open2.SlideEventHandler
import app.model.EventBanner
import app.model.Web
import kotlinx.datetime.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The vote tab's open-funding page (app/galnenor/open2 QualaNiaFragment): the server's fundings, a row's tap to the detail. */
@RunWith(RobolectricTestRunner::class)
class QualaNiaFragmentTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and stop()
     * releases it after the test.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun openFundingPage(): MainActivity {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        // The tab is selected only after home has settled. The following settle waits for the tube
        // destination, because R.id.pager is looked up on the activity and has to exist before its
        // page is set.
        activity.selectBottomTab(1)
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.tubeFragment }
        activity.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        // Waiting on the first funding's title means the list request has answered before any
        // assertion reads the screen.
        AppStart.settle(activity) { server.store.fundings.first().title in AppStart.screenTexts(it) }
        return activity
    }

    @Test
    fun theOpenFundingPageShowsTheServersFundingsByState() {
        val activity = openFundingPage()

        val texts = AppStart.screenTexts(activity)
        server.store.fundings.forEach { assertTrue(texts.toString(), it.title in texts) }
        // At least one row must show a zero percent, zero won progress.
        assertTrue(texts.toString(), "0% · 0 won" in texts)
        // The ended filter asks the server again: no seeded funding has ended.
        AppStart.tapText(activity.window.decorView, "Ended")
        AppStart.settle(activity) { "No fundings yet" in AppStart.screenTexts(it) }
        // Once the empty state is shown, the first funding's title must no longer be among the
        // screen texts.
        assertFalse(server.store.fundings.first().title in AppStart.screenTexts(activity))
    }

    @Test
    fun aFundingRowOpensItsDetail() {
        val activity = openFundingPage()
        val funding = server.store.fundings.first()

        AppStart.tapText(activity.window.decorView, funding.title)
        AppStart.settle(activity) { "Slogan towel" in AppStart.screenTexts(it) }

        assertEquals(R.id.qualaNiaDetailFragment, activity.navController.currentDestination?.id)
        // The detail receives the funding through the back stack entry's "id" long argument.
        assertEquals(funding.id, activity.navController.currentBackStackEntry?.arguments?.getLong("id"))
        assertTrue(funding.content in AppStart.screenTexts(activity))
    }

    @Test
    fun anEventBannersTapOpensItsLink() {
        val activity = openFundingPage()
        val banner = EventBanner("1", "", Web("https://example.org/event"), Instant.DISTANT_PAST, Instant.DISTANT_FUTURE)

        // Calls the handler directly, with the current back stack entry, the open-funding fragment
        // and position 0, instead of tapping a slide. The banner carries a Web link, so the
        // expected result is a started activity whose data is that link.
        SlideEventHandler(activity.navController.currentBackStackEntry!!, AppStart.fragments(activity).filterIsInstance<QualaNiaFragment>().first(), 0)(banner)

        assertEquals("https://example.org/event", shadowOf(activity).nextStartedActivity?.dataString)
    }
}
