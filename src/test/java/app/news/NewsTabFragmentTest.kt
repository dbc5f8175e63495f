/*
 * Drives the home tab's news page against the test server that AppStart.startServer starts, whose
 * store supplies the artists and news the expectations are built from. The first test signs in,
 * launches MainActivity, reaches the page through the home pager, and checks both the view model's
 * rows and what the RecyclerView binds. The other three tests launch without signing in. They
 * build NewsViewModel3 by hand from the application's component, call reset, optionally call
 * loadNews, and read the LiveData values once they arrive.
 */
package app.news

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.repository.NewsRepository
import app.stream.SettingsRepository
import app.ui2.AppComponent
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.SolroroApplication
import kr.landebex.solroro.feature.home.root.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's news page: the server's news, its special features and the latest news. */
@RunWith(RobolectricTestRunner::class)
class NewsTabFragmentTest {
    /**
     * A new server for each test, because JUnit makes a new instance of the class for every test
     * method, so changes to the store do not carry over between tests.
     */
    private val server = AppStart.startServer()

    /**
     * JUnit runs this after each test, whether the test passes or fails.
     */
    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun showsTheServersNews() {
        // A returning user (one favourite artist, the third) opens the home tab's second page.
        AppStart.signIn(server)
        // get() yields the MainActivity that homePage and the screen checks need.
        val activity = AppStart.launch(server).get()
        // Position 1 is the pager's second page; the cast fails the test if that page is not the
        // news fragment.
        val page = homePage(activity, 1) as NewsTabFragment
        // orEmpty turns a value that is still null into an empty list, so the check returns false
        // instead of throwing while the rows are not yet published.
        AppStart.settle(activity) { page.viewModel.stateLiveData.value.orEmpty().isNotEmpty() }
        // Runs any work still queued on the main thread after settling, before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = page.viewModel.stateLiveData.value!!
        val artists = server.store.artists
        // first throws if the store has no artist with id 3.
        val favourite = artists.first { it.id == 3L }.name
        // The favourite artist's news, the special features, then one row per latest news item, newest first.
        assertEquals(listOf(SectionType.FAVOR, SectionType.SPECIAL), rows.take(2).map { it.newsViewType })
        // The two sides are compared as sets, so the order of the items within the favourite row
        // does not matter.
        assertEquals(setOf("$favourite this week", "$favourite special"), rows[0].newsList.map { it.title }.toSet())
        // The special row must hold one feature per artist; both lists are sorted, so only which
        // features appear and how many are compared.
        assertEquals(artists.map { "${it.name} special" }.sorted(), rows[1].newsList.map { it.title }.sorted())
        // From the third row onward, each row carries a single news item. The expected titles are
        // in ascending artist-id order.
        assertEquals(artists.sortedBy { it.id }.map { "${it.name} this week" }, rows.drop(2).map { it.news!!.title })
        // Only the two ends are checked: the first news row carries isFirstItem and the final row
        // carries isLastItem.
        assertTrue(rows[2].isFirstItem && rows.last().isLastItem)

        val list = page.binding.listRecyclerView
        // An explicit measure and a layout at 1080 by 1920 let the RecyclerView create and bind
        // the rows that fit, before the screen text is read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val shown = AppStart.screenTexts(activity)
        // Only rows near the top are bound, so the check covers the first artist's news and the
        // favourite's special feature. If it fails, the message lists every text found.
        assertTrue(shown.toString(), shown.containsAll(listOf("${artists.first().name} this week", "$favourite special")))
        // The adapter has exactly one item per state row.
        assertEquals(rows.size, (list.adapter as RecyclerView.Adapter<*>).itemCount)
    }

    @Test
    fun withoutFavouriteNewsTheSpecialFeaturesComeFirst() {
        // Signed out, the favourite artists' news is refused: no favourite row.
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        // No signIn comes before this launch, so the view model's requests go out signed out.
        AppStart.launch(server)
        // The casts fail at once if a provider hands back a different type.
        val viewModel = NewsViewModel3(NewsRepository(component.filterProvider.get() as app.data3.NewsRepository),
            component.storageProvider.get() as SettingsRepository)
        // reset starts the first load. Its result arrives asynchronously, hence the await.
        viewModel.reset()
        AppStart.await { viewModel.stateLiveData.value != null }

        val rows = viewModel.stateLiveData.value!!
        // With no favourite row, the special row comes first, followed by one STAR row per artist.
        // For example, with four artists the expected list is SPECIAL then STAR four times.
        assertEquals(listOf(SectionType.SPECIAL) + List(server.store.artists.size) { SectionType.STAR }, rows.map { it.newsViewType })
    }

    @Test
    fun theNextPageFollowsTheLastNewsShown() {
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        AppStart.launch(server)
        val viewModel = NewsViewModel3(NewsRepository(component.filterProvider.get() as app.data3.NewsRepository),
            component.storageProvider.get() as SettingsRepository)
        viewModel.reset()
        AppStart.await { viewModel.stateLiveData.value != null }
        // runBlocking makes the next-page load finish before the assertion, as if the list had
        // been scrolled to its end once.
        runBlocking { viewModel.loadNews() }

        // Each latest news item once: the next page starts after the last one shown.
        val titles = server.store.artists.sortedBy { it.id }.map { "${it.name} this week" }
        // mapNotNull drops rows whose news is null, so only single news items are compared; an
        // item loaded twice would appear twice here.
        assertEquals(titles, viewModel.resultLiveData.value!!.mapNotNull { it.news?.title })
    }

    @Test
    fun aLoadPastTheLastPageAddsNoNewsTwice() {
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        AppStart.launch(server)
        val viewModel = NewsViewModel3(NewsRepository(component.filterProvider.get() as app.data3.NewsRepository),
            component.storageProvider.get() as SettingsRepository)
        viewModel.reset()
        AppStart.await { viewModel.stateLiveData.value != null }
        // The list's end reached twice: the second load still starts after the last news shown.
        runBlocking { viewModel.loadNews(); viewModel.loadNews() }

        val titles = server.store.artists.sortedBy { it.id }.map { "${it.name} this week" }
        // The expected list is the same as after one load: a second load past the last page must
        // not append the same items again.
        assertEquals(titles, viewModel.resultLiveData.value!!.mapNotNull { it.news?.title })
    }

    /**
     * A companion object, so the helper can be called without an instance of the test class.
     */
    companion object {
        /** The home tab's page at [position], reached as a user does: the tab's pager moved to it. */
        fun homePage(activity: MainActivity, position: Int): androidx.fragment.app.Fragment {
            // Looks up HomeFragment anew on each call, as the nav host's primary navigation
            // fragment, and returns null until it exists, so settle can poll it.
            fun home() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as? HomeFragment)
            // Waits for HomeFragment's view, because its binding and pager are usable only after
            // that.
            AppStart.settle(activity) { home()?.view != null }
            val home = home()!!
            home.binding.pager.currentItem = position
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which by default is the position. The wait ends once that page has a view.
            AppStart.settle(activity) { home.childFragmentManager.findFragmentByTag("f$position")?.view != null }
            // The !! fails the test if the page never appeared.
            return home.childFragmentManager.findFragmentByTag("f$position")!!
        }
    }
}
