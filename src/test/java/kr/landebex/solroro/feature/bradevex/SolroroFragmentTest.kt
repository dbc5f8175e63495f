package kr.landebex.solroro.feature.bradevex

import android.os.Looper
import bradevex.SolroroViewModel
import com.google.firebase.auth.FirebaseAuth
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SOLRORO

/**
 * The wallet history screen (TabPagerAdapter kind 5) in the app's activity: the signed-in user's
 * saved and used amounts of this month, one tab each, as the server logged them. No built screen
 * opens it yet, so it is hosted in the main graph's host as a destination would be.
 */
@RunWith(RobolectricTestRunner::class)
class SolroroFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun showsTheUsersSavedAndUsedAmountsOnTheirTabs() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first()
        user.earn(SOLRORO, 30, "Attendance")
        user.spend(SOLRORO, 10, "Vote")
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val screen = SolroroFragment()
        host.childFragmentManager.beginTransaction().add(R.id.nav_host, screen).commitNow()
        fun logs(page: Int) = ((if (page == 0) screen.firstTabFragment else screen.secondTabFragment).viewModel as SolroroViewModel).logsLiveData.value
        AppStart.settle(activity) { logs(0) != null }
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = screen.binding.tabLayout
        assertEquals(listOf("Saved", "Used"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Attendance"), logs(0)!!.map { it.title })
        val shown = AppStart.screenTexts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Attendance", "+30")))

        screen.binding.vp.setCurrentItem(1, false)
        AppStart.settle(activity) { logs(1) != null }
        assertEquals(listOf("Vote" to -10L), logs(1)!!.map { it.title to it.amount })
    }
}
