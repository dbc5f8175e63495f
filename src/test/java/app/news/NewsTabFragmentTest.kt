package app.news

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.repository.NewsRepository
import app.stream.SettingsRepository
import app.ui2.AppComponent
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's news page: the server's news, its special features and the latest news, in the app's activity. */
@RunWith(RobolectricTestRunner::class)
class NewsTabFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun showsTheServersNews() {
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity)
        // Hosted in the main graph's host, as the home tab's pager hosts its pages.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val page = NewsTabFragment()
        host.childFragmentManager.beginTransaction().add(R.id.nav_host, page).commitNow()
        AppStart.settle(activity) { page.viewModel.stateLiveData.value.orEmpty().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        val rows = page.viewModel.stateLiveData.value!!
        val artists = server.store.artists
        // The special features first, then one row per latest news item, newest first; no favourites without a sign-in.
        assertEquals(SectionType.SPECIAL, rows.first().newsViewType)
        assertEquals(artists.map { "${it.name} special" }.sorted(), rows.first().newsList.map { it.title }.sorted())
        assertEquals(artists.sortedBy { it.id }.map { "${it.name} this week" }, rows.drop(1).map { it.news!!.title })
        assertTrue(rows[1].isFirstItem && rows.last().isLastItem)

        val list = page.binding.listRecyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val shown = AppStart.screenTexts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("${artists.first().name} this week", "${artists.first().name} special")))
        assertEquals(rows.size, (list.adapter as RecyclerView.Adapter<*>).itemCount)
    }

    @Test
    fun aSignedInUsersFavouriteArtistsNewsComesFirst() {
        // Signed up with one favourite artist (the third).
        AppStart.signIn(server)
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        val viewModel = NewsViewModel3(NewsRepository(component.filterProvider.get() as app.data3.NewsRepository),
            component.storageProvider.get() as SettingsRepository)
        viewModel.reset()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.stateLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val rows = viewModel.stateLiveData.value!!
        val favourite = server.store.artists.first { it.id == 3L }.name
        assertEquals(listOf(SectionType.FAVOR, SectionType.SPECIAL) + List(server.store.artists.size) { SectionType.STAR },
            rows.map { it.newsViewType })
        assertEquals(setOf("$favourite this week", "$favourite special"), rows.first().newsList.map { it.title }.toSet())
    }
}
