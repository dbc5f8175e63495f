package searchartist.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.os.bundleOf
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's artist search page: the server's artists, narrowed by a keyword. */
@RunWith(RobolectricTestRunner::class)
class SearchArtistFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun showsTheServersArtistsAndNarrowsThemByKeyword() {
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity)
        // Hosted in the main graph's host with the home tab's argument, as the home tab's pager hosts it.
        val page = SearchArtistFragment().apply { arguments = bundleOf("FROM_COMMUNITY_SERVER" to true) }
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.beginTransaction()
            .add(R.id.nav_host, page).commitNow()
        val names = server.store.artists.map { it.name }
        fun shown() = AppStart.screenTexts(activity).let { texts -> names.filter { it in texts } }

        waitFor(activity, page) { shown() == names }
        assertEquals(names, shown())

        page.viewModel.setSearchText("ji")
        waitFor(activity, page) { shown().size == 1 }
        assertEquals(listOf("Jiho"), shown())

        // The page goes, and the frames it asked for run: Compose's shared main dispatcher is left with none pending.
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** Runs the main looper with its clock moving (the keyword waits out its debounce) until [done]. */
    private fun waitFor(activity: MainActivity, page: SearchArtistFragment, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Lazy rows are composed when the list is measured, which a drawn frame does.
            ((page.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest()
            Thread.sleep(50)
        }
    }
}
