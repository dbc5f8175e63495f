/*
 * Checks the wallet history screen against a local test server. Each test signs in, seeds the
 * user's log through the server store, launches the activity and opens the screen with `open`. It
 * then reads the result in two places: the tab fragments' view models, and the texts on screen.
 * The server is started per test instance and stopped in `stop` after each test.
 */
package kr.landebex.solroro.feature.bradevex

import android.os.Looper
import bradevex.LogPageAppender
import bradevex.SolroroViewModel
import kotlinx.coroutines.runBlocking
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
 * saved and used amounts of this month, one tab each, as the server logged them. It opens by its
 * action (SolroroFragmentAction), as the friend list does after a send.
 */
@RunWith(RobolectricTestRunner::class)
class SolroroFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun showsTheUsersSavedAndUsedAmountsOnTheirTabs() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first()
        user.earn(SOLRORO, 30, "Attendance")
        user.spend(SOLRORO, 10, "Vote")
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity)
        val screen = open(activity)
        // Picks the first or second tab's fragment by page index and reads its view model's logs.
        // The value stays null until that tab's load has delivered a list, so it doubles as the
        // readiness check.
        fun logs(page: Int) = ((if (page == 0) screen.firstTabFragment else screen.secondTabFragment).viewModel as SolroroViewModel).logsLiveData.value
        AppStart.settle(activity) { logs(0) != null }
        // Runs the main looper's pending tasks so the delivered list is bound to views before the
        // screen texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = screen.binding.tabLayout
        // Reads every tab's label in order, so an extra or reordered tab fails the check.
        assertEquals(listOf("Saved", "Used"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Only the earned entry lands on the first tab; the spend of 10 must not appear here.
        assertEquals(listOf("Attendance"), logs(0)!!.map { it.title })
        val shown = AppStart.screenTexts(activity)
        // The message carries the whole list of shown texts, so a failure says what was on screen
        // instead.
        assertTrue(shown.toString(), shown.containsAll(listOf("Attendance", "+30")))

        // Passing false switches pages without the smooth-scroll animation.
        screen.binding.vp.setCurrentItem(1, false)
        AppStart.settle(activity) { logs(1) != null }
        // The spend of 10 comes back on the second tab as the amount -10.
        assertEquals(listOf("Vote" to -10L), logs(1)!!.map { it.title to it.amount })
    }

    @Test
    fun theNextPageFollowsTheFirstWithoutRepeats() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first()
        for (day in 1..20) user.earn(SOLRORO, day.toLong(), "Reward $day")
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity)
        val screen = open(activity)
        val page = screen.firstTabFragment
        // `isAdded` is checked first, so the view model is only read once the page is attached.
        AppStart.settle(activity) { page.isAdded && (page.viewModel as SolroroViewModel).logsLiveData.value != null }
        val viewModel = page.viewModel as SolroroViewModel
        // Twenty entries are logged, but the first load holds only 15 of them.
        assertEquals(15, viewModel.logsLiveData.value!!.size)

        // What the list's end runs (LoadMoreScrollListener kind 21): the next page, then nothing more.
        runBlocking { LogPageAppender(viewModel).append() }
        // One append brings the remaining 5 (15 + 5 = 20), newest first and with none of the first
        // 15 repeated.
        assertEquals((20 downTo 1).map { "Reward $it" }, viewModel.logsLiveData.value!!.map { it.title })
        runBlocking { LogPageAppender(viewModel).append() }
        // A second append finds nothing more, so the list stays at 20.
        assertEquals(20, viewModel.logsLiveData.value!!.size)
        runBlocking { LogPageAppender(viewModel).append() }
        // A third append still adds nothing.
        assertEquals(20, viewModel.logsLiveData.value!!.size)
    }

    @Test
    fun showsTheSelectedMonthBesideTheTitle() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity)
        val screen = open(activity)
        // The expected text is the current month as year and month joined by a dot.
        val month = java.time.YearMonth.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM"))
        AppStart.settle(activity) { screen.binding.updatedAtText.text.isNotEmpty() }
        assertEquals(month, screen.binding.updatedAtText.text.toString())
    }

    private fun open(activity: kr.landebex.solroro.MainActivity): SolroroFragment {
        // The action's argument is the tab the wallet starts on; 0 is the first tab.
        activity.navController.navigate(app.friendlist.SolroroFragmentAction(0))
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.solroroFragment }
        // `single()` throws if the nav host holds no wallet fragment or more than one.
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.filterIsInstance<SolroroFragment>().single()
    }
}
