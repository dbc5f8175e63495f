package kr.landebex.solroro.feature.mypage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import mypage.MenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The my-page hub (MyPageFragment): the server's nickname in its header, the header opening the profile above it
 * (the tab's reselection pops back to the hub), and its menu's rows.
 * The hub is navigated to directly: its opener, the profile tab, still opens the profile (see out-hub8.md).
 */
@RunWith(RobolectricTestRunner::class)
class MyPageHubTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun hub(): MainActivity {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(R.id.myPageFragment)
        AppStart.settle(activity) { "mina" in AppStart.screenTexts(it) && "My fundings" in AppStart.screenTexts(it) }
        return activity
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun MainActivity.tapRow(item: MenuItem) =
        findViewById<RecyclerView>(R.id.recyclerView).getChildAt(item.ordinal).performClick()

    @Test
    fun theHubShowsTheUserAndOpensTheProfileAndMyFundings() {
        val activity = hub()

        AppStart.tapText(activity.window.decorView, "Edit my profile")
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.profileFragment }
        activity.onTabReselected()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.myPageFragment }

        activity.tapRow(MenuItem.MyFundings)
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.open_galnenor_my_history_fragment }
        assertEquals("GALNENOR_HISTORY", activity.navController.currentBackStackEntry?.arguments?.get("tab").toString())
    }

    @Test
    fun theVersionRowOpensTheAppsVersion() {
        val activity = hub()
        activity.tapRow(MenuItem.Version)
        AppStart.settle(activity) { "Version 1.2.2" in AppStart.screenTexts(it) }
        assertEquals(R.id.versionFragment, activity.navController.currentDestination?.id)
        assertTrue("App version" in AppStart.screenTexts(activity))
    }

    @Test
    fun theNoticesButtonOpensTheServersNotices() {
        val activity = hub()
        activity.findViewById<View>(R.id.buttonSecond).performClick()
        AppStart.settle(activity) { "[Guide] Welcome" in AppStart.screenTexts(it) }
        assertEquals(R.id.noticeSearchFragment, activity.navController.currentDestination?.id)

        // A notice's tap opens it (NoticeFragment) with the server's text.
        var row: View = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "[Guide] Welcome" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        AppStart.settle(activity) { "Vote for your artists, join their communities and open fundings." in AppStart.screenTexts(it) }
        assertEquals(R.id.noticeDetailFragment, activity.navController.currentDestination?.id)
        assertTrue("Welcome" in AppStart.screenTexts(activity))
    }
}
