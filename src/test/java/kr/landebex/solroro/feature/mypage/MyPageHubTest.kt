package kr.landebex.solroro.feature.mypage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.at
import kr.landebex.solroro.openHub
import mypage.MenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The my-page hub (MyPageFragment), the Profile tab: the server's nickname and level, the header opening the profile
 * editor (its back returns to the hub), its menu's rows and its notices button.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageHubTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun MainActivity.tapRow(item: MenuItem) =
        findViewById<RecyclerView>(R.id.recyclerView).getChildAt(item.ordinal).performClick()

    @Test
    fun theHubShowsTheUserAndOpensItsScreens() {
        AppStart.signIn(server)
        server.store.usersByToken.values.single().level = 7
        val activity = AppStart.launch(server).get()
        activity.at(R.id.homeFragment)
        activity.openHub()
        AppStart.settle(activity) { "mina" in AppStart.screenTexts(it) && "Level 7" in AppStart.screenTexts(it) }
        assertEquals(R.id.profileFragment, activity.navController.currentDestination?.id)
        assertTrue("My fundings" in AppStart.screenTexts(activity))

        // The header opens the profile editor; its back goes back to the hub.
        AppStart.tapText(activity.window.decorView, "Edit my profile")
        activity.at(R.id.profileEditFragment)
        activity.findViewById<View>(R.id.btnBack).performClick()
        activity.at(R.id.profileFragment)

        // The version row: the server's version code is no newer than the app's, so the update button stays off.
        activity.tapRow(MenuItem.Version)
        AppStart.settle(activity) { "Version 1.2.2" in AppStart.screenTexts(it) && "Latest version" in AppStart.screenTexts(it) }
        assertFalse(activity.findViewById<View>(R.id.actionButton).isEnabled)
        assertEquals(R.id.versionFragment, activity.navController.currentDestination?.id)
        activity.navController.popBackStack()
        activity.at(R.id.profileFragment)

        // The notices button, then a notice's tap opens it with the server's text.
        activity.findViewById<View>(R.id.buttonSecond).performClick()
        AppStart.settle(activity) { "[Guide] Welcome" in AppStart.screenTexts(it) }
        var row: View = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "[Guide] Welcome" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The notice shows "[category] title" and loads its HTML body in the web view.
        val body = "Vote for your artists, join their communities and open fundings."
        AppStart.settle(activity) { AppStart.webView(it.window.decorView)?.let { web -> shadowOf(web).lastLoadDataWithBaseURL?.data } == body }
        assertEquals(R.id.noticeDetailFragment, activity.navController.currentDestination?.id)
        val web = AppStart.webView(activity.window.decorView)!!
        assertEquals("[Guide] Welcome", (web.parent as View).findViewById<TextView>(R.id.tvTitle).text.toString())
        activity.navController.popBackStack(R.id.profileFragment, false)
        activity.at(R.id.profileFragment)

        // The my-fundings row, on its history tab.
        AppStart.settle(activity) { "My fundings" in AppStart.screenTexts(it) }
        activity.tapRow(MenuItem.MyFundings)
        activity.at(R.id.open_galnenor_my_history_fragment)
        assertEquals("GALNENOR_HISTORY", activity.navController.currentBackStackEntry?.arguments?.get("tab").toString())
    }
}
