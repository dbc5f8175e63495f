package searchartist.ui

import android.os.Looper
import app.news.NewsTabFragmentTest
import java.time.Duration
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab's artist search page: the server's artists, narrowed by a keyword. */
// A tall screen, so that every artist row is laid out.
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class SearchArtistFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun showsTheServersArtistsAndNarrowsThemByKeyword() {
        // A returning user opens the home tab's third page.
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        val page = NewsTabFragmentTest.homePage(activity, 2) as SearchArtistFragment
        val names = server.store.artists.map { it.name }
        fun shown() = AppStart.screenTexts(activity).let { texts -> names.filter { it in texts } }

        AppStart.awaitScreen(activity) { shown() == names }
        assertEquals(names, shown())

        page.viewModel.setSearchText("ji")
        AppStart.awaitScreen(activity) { shown().size == 1 }
        assertEquals(listOf("Jiho"), shown())

        // The page goes, and the frames it asked for run: Compose's shared main dispatcher is left with none pending.
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }
}
