package kr.landebex.solroro.feature.mypage.notice

import android.os.Looper
import app.notice.search.NoticeAppendLoader
import app.notice.search.NoticeListFragment
import app.notice.search.NoticeSearchViewModel
import app.notice.search.NoticeViewModel2
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Article
import java.time.Duration

/**
 * The notice search screen (TabPagerAdapter kind 4) in the app's activity: one tab a category over
 * the server's notices, and the keyword search. No screen of this program opens it, so it is hosted in the
 * main graph's host as a destination would be.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeSearchFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun open(): Pair<MainActivity, NoticeSearchFragment> {
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val screen = NoticeSearchFragment()
        host.childFragmentManager.beginTransaction().add(R.id.nav_host, screen).commitNow()
        return activity to screen
    }

    private fun page(screen: NoticeSearchFragment, position: Int) =
        screen.childFragmentManager.fragments.filterIsInstance<NoticeListFragment>().first { it.selectedCategory == position }

    @Test
    fun showsTheServersNoticesUnderTheirCategories() {
        val (activity, screen) = open()
        AppStart.settle(activity) { (page(screen, 0).viewModel as NoticeViewModel2).noticeList.value != null }
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = screen.binding.tabLayout
        assertEquals(listOf("All", "Guide", "Update", "Maintenance", "Event"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val shown = AppStart.screenTexts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("[Update] Weekly quiz opened", "[Guide] Welcome")))

        // The Update tab's page asks for its category alone.
        screen.binding.vp.setCurrentItem(2, false)
        AppStart.settle(activity) { (page(screen, 2).viewModel as NoticeViewModel2).noticeList.value != null }
        assertEquals(listOf("Weekly quiz opened"), (page(screen, 2).viewModel as NoticeViewModel2).noticeList.value!!.map { it.title })
    }

    @Test
    fun searchesTheTypedKeywordInEveryCategory() {
        val (activity, screen) = open()
        val viewModel = screen.viewModel as NoticeSearchViewModel
        screen.binding.editSearch.setText("quiz")
        // The search waits until the text has stayed the same for 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        AppStart.settle(activity) { viewModel.results.value != null }

        assertEquals(listOf("Weekly quiz opened"), viewModel.results.value!!.map { it.title })
        assertEquals(1, screen.adapter.itemCount)
        assertTrue(screen.hasSearched && screen.binding.root.isShown)

        // Clearing the field empties the results without asking the server.
        screen.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertEquals(0, viewModel.results.value!!.size)
        assertEquals(false, screen.hasSearched || screen.binding.root.isShown)
    }

    /** Scrolled on, each page goes on after the last notice listed: none comes twice. */
    @Test
    fun theNextPagesFollowTheLastNoticeListed() {
        val now = java.time.Instant.now()
        repeat(14) { server.store.notices += Article(server.store.newId(), 1, "Tip $it", "", now.minus(Duration.ofHours(72L + it)), 0) }
        val (activity, screen) = open()
        AppStart.settle(activity) { (page(screen, 0).viewModel as NoticeViewModel2).noticeList.value != null }
        val viewModel = page(screen, 0).viewModel as NoticeViewModel2
        runBlocking { repeat(2) { NoticeAppendLoader(viewModel).load() } }

        assertEquals(server.store.notices.sortedByDescending { it.time }.map { it.title }, viewModel.noticeList.value!!.map { it.title })
    }

    /** A next page of the search that failed to load (the server out of reach) loads on the next try. */
    @Test
    fun aFailedNextSearchPageLoadsOnTheNextTry() {
        val now = java.time.Instant.now()
        repeat(16) { server.store.notices += Article(server.store.newId(), 1, "Tip $it", "", now.minus(Duration.ofHours(72L + it)), 0) }
        val (activity, screen) = open()
        AppStart.settle(activity) { (page(screen, 0).viewModel as NoticeViewModel2).noticeList.value != null }
        val viewModel = screen.viewModel as NoticeSearchViewModel
        viewModel.search("Tip")
        AppStart.settle(activity) { viewModel.results.value?.size == 15 }

        val port = java.net.URI(server.baseUrl).port
        server.stop()
        viewModel.appendResults()
        AppStart.settle(activity) { viewModel.errorFlow.value != null }
        server.start(port)
        viewModel.appendResults()
        AppStart.settle(activity) { viewModel.results.value?.size == 16 }
        assertEquals((0 until 16).map { "Tip $it" }, viewModel.results.value!!.map { it.title })
    }
}
