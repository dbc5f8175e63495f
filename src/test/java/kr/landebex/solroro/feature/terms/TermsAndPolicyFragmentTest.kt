/*
 * Opens the terms screen in two ways and reads its tabs and web view. One way is the home footer's
 * link with a known term id; the other navigates straight to TermsAndPolicyAction with an id that
 * no server term has. The helper functions look the fragments up again on each call, so they can
 * be polled while navigation is still running.
 */
package kr.landebex.solroro.feature.terms

import androidx.navigation.fragment.NavHostFragment
import app.home.HomePopularPostsFragment
import app.home.TermsNavigationReference
import com.google.firebase.auth.FirebaseAuth
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home footer's terms link: the terms screen with the server's terms, the tapped one open. */
@RunWith(RobolectricTestRunner::class)
class TermsAndPolicyFragmentTest {
    private val server = AppStart.startServer()

    /**
     * Signs out of the FirebaseAuth singleton before stopping the server, so the next test does
     * not start with this sign-in.
     */
    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun theFootersPrivacyLinkOpensTheServersTermsOnThePrivacyPolicy() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The home fragment sits inside the primary navigation fragment's own child manager. Each
        // step is null-safe, so the lookup returns null until the fragment exists.
        fun home() = host.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<HomePopularPostsFragment>()?.firstOrNull()
        AppStart.settle(activity) { home()?.view != null }

        // The footer's privacy policy (the server's term 2) as its click hands it on.
        TermsNavigationReference(home()!!).invoke("2")
        fun terms() = host.childFragmentManager.primaryNavigationFragment as? TermsAndPolicyFragment
        fun tabs() = terms()?.view?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.terms_tab_layout)
        // Tabs appear only once the server's terms have loaded, so a count above zero is the
        // signal to continue.
        AppStart.settle(activity) { (tabs()?.tabCount ?: 0) > 0 }

        val tabs = tabs()!!
        // There is one tab per server term, in the server's order.
        assertEquals(server.store.terms.map { it.title }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Id "2" selects the privacy policy tab.
        assertEquals("Privacy policy", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
        val web = terms()!!.requireView().findViewById<android.webkit.WebView>(R.id.terms_web_view)
        // The web view loads the selected term's page: the base URL plus /terms/ plus the id, here
        // /terms/2.
        assertEquals(server.baseUrl + "/terms/2", shadowOf(web).lastLoadedUrl)
        assertEquals(activity.getString(R.string.terms_and_policy), terms()!!.requireView().findViewById<android.widget.TextView>(R.id.headerTitle).text.toString())
    }

    @Test
    fun anIdThatNoTermHasListsTheTermsWithNoneOpen() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        AppStart.settle(activity) { host.navController.currentDestination?.id == R.id.homeFragment }

        // No term has id 99.
        host.navController.navigate(app.ui2.TermsAndPolicyAction("99"))
        fun terms() = host.childFragmentManager.primaryNavigationFragment as? TermsAndPolicyFragment
        fun tabs() = terms()?.view?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.terms_tab_layout)
        AppStart.settle(activity) { (tabs()?.tabCount ?: 0) > 0 }

        assertEquals(server.store.terms.size, tabs()!!.tabCount)
        // TabLayout reports -1 when no tab is selected.
        assertEquals(-1, tabs()!!.selectedTabPosition)
        // With no tab selected, nothing is loaded into the web view.
        assertEquals(null, shadowOf(terms()!!.requireView().findViewById<android.webkit.WebView>(R.id.terms_web_view)).lastLoadedUrl)
    }
}
