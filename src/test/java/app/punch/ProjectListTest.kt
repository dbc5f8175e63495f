package app.punch

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.jalredex.ArtistSearchViewModel
import app.jalredex.JalreDexArtistScreen
import app.repository.ProjectRepository
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The project list (PunchProjectsNavRoute) and its artist search (JalreDexArtistNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectListTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /**
     * The artist chosen on the artist search (found by a keyword) lists its projects; its project that
     * has not opened yet is under the "Coming soon" tab's page, and its notify-me is taken by the server.
     */
    @Test
    fun aComingProjectTakesTheNotifyMe() {
        val list = ProjectListViewModel(ProjectRepository(kit.projects))
        val search = ArtistSearchViewModel(kit.punchRepository)
        val activity = AppStart.show {
            var searching by remember { mutableStateOf(true) }
            if (searching) {
                JalreDexArtistScreen(search, onDone = { artist -> list.stateFlow.update { it.copy(selectedArtist = artist) }; searching = false })
            } else {
                PunchProjectsScreen(list, onArtistClick = { searching = true }, onProjectClick = {})
            }
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Jiho")
        AppStart.typeText(view, "Search artists", "seo")
        // Every artist with a project is listed until the keyword's answer leaves only hers.
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(view, "Jiho") == null })
        AppStart.tapText(view, "Seoyeon")
        AppStart.shows(activity, "✓ Seoyeon")
        AppStart.tapText(view, "Done")
        AppStart.shows(activity, "Seoyeon fan-made album")
        // Its card's chips: a funding's goal beside its state.
        AppStart.shows(activity, "Goal")
        AppStart.tapText(view, "Coming soon")
        AppStart.shows(activity, "Notify me")
        AppStart.tapText(view, "Notify me")
        AppStart.shows(activity, "Notifying")

        val seoyeon = kit.server.store.artists.first { it.name == "Seoyeon" }
        assertEquals(setOf(kit.user.id), kit.server.store.projects.first { it.artist == seoyeon }.alarmUsers)
    }
}
