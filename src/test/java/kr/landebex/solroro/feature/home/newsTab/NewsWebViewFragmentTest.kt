/*
 * Runs the home tab's news page and what it opens: a news row's detail, the missions card's page,
 * and the favourite-artist news list. NewsTabFragmentTest.homePage returns the home's page at
 * index 1. Each test waits for the news state, acts, then compares the web view's last loaded
 * data, or the list's titles, with server.store.
 */
package kr.landebex.solroro.feature.home.newsTab

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.news.NewsTabFragment
import app.news.NewsTabFragmentTest
import app.model2.News
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.missionsPage

/** The home tab's news page (and its first page's missions card) opens a news item (its content from the server in a web view) and the news lists. */
@RunWith(RobolectricTestRunner::class)
class NewsWebViewFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun tappingANewsRowShowsTheServersItem() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        val page = NewsTabFragmentTest.homePage(activity, 1) as NewsTabFragment
        // More than two entries are needed, because index 2 is the row that gets clicked.
        AppStart.settle(activity) { page.viewModel.stateLiveData.value.orEmpty().size > 2 }
        val list = page.binding.listRecyclerView
        // measure(0, 0) passes unspecified specs, and the explicit layout gives the list a size,
        // so the holder at position 2 is created.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The first of the latest news rows (after the favourite and special rows).
        val news = page.viewModel.stateLiveData.value!![2].news!!
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        fun detail() = host.childFragmentManager.primaryNavigationFragment as? NewsWebViewFragment
        // The detail loads content as data with a base URL, so lastLoadDataWithBaseURL becoming
        // non-null marks the article as shown.
        AppStart.settle(activity) { detail()?.let { shadowOf(it.binding.webView).lastLoadDataWithBaseURL } != null }
        assertEquals(R.id.nav_news_detail, host.navController.currentDestination?.id)
        // The article is looked up by the clicked row's id, so the comparison uses the server's
        // content rather than the row's.
        val article = server.store.news.first { it.id == news.id }
        assertEquals(article.content, shadowOf(detail()!!.binding.webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun theHomesMissionsCardShowsTheServersMissionsPage() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        // The card is clicked only once it is shown, because the home fills in after launch.
        AppStart.settle(activity) { it.findViewById<View>(R.id.llShowMission)?.isShown == true }
        activity.findViewById<View>(R.id.llShowMission).performClick()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        fun detail() = host.childFragmentManager.primaryNavigationFragment as? NewsWebViewFragment
        AppStart.settle(activity) { detail()?.let { shadowOf(it.binding.webView).lastLoadDataWithBaseURL } != null }
        assertEquals(R.id.nav_news_detail, host.navController.currentDestination?.id)
        assertEquals(server.store.missionsPage().content, shadowOf(detail()!!.binding.webView).lastLoadDataWithBaseURL.data)
        // Opening the card must not leave the activity's etcDialog added. The lazy value is read
        // only when it has been initialized.
        assertFalse(activity.etcDialog.isInitialized() && activity.etcDialog.value.isAdded)
    }

    @Test
    fun theFavouriteNewsListShowsTheServersFavouriteArtistsNews() {
        // A returning user (one favourite artist, the third) asks the news page for their artists' news.
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        val page = NewsTabFragmentTest.homePage(activity, 1) as NewsTabFragment
        AppStart.settle(activity) { page.viewModel.stateLiveData.value.orEmpty().isNotEmpty() }
        // Calling onLoadMore on the page is what opens the favourite news list awaited below.
        page.onLoadMore()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        fun list() = host.childFragmentManager.primaryNavigationFragment as? NewsDetailFragment
        AppStart.settle(activity) { list()?.adapter?.currentList.orEmpty().isNotEmpty() }
        val shown = list()!!.adapter.currentList.map { (it as News).title }
        val favourite = server.store.artists.first { it.id == 3L }.name
        // Exactly the third artist's two items are expected, in this order.
        assertEquals(listOf("$favourite this week", "$favourite special"), shown)
        // The app bar's text must equal this string resource.
        assertEquals(activity.getString(R.string.Jar_Operate_Speed_Setting), list()!!.binding.appBarContent.pollRobot.text.toString())
    }
}
