package app.punch

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.performTextInput
import app.jalredex.ArtistSearchViewModel
import app.jalredex.JalreDexArtistScreen
import app.punch.PunchRepository
import app.repository.ProjectRepository
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The project list (PunchProjectsNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectListTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules = AppStart.withComponentActivity(composeRule)
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    private fun shows(text: String) = composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The artist chosen on the artist search (found by a keyword) lists its projects; its project that
     * has not opened yet is under "Coming soon", and its notify-me is taken by the server.
     */
    @Test
    fun aComingProjectTakesTheNotifyMe() {
        val list = ProjectListViewModel(ProjectRepository(kit.projects))
        val search = ArtistSearchViewModel(kit.punchRepository)
        composeRule.setContent {
            var searching by remember { mutableStateOf(true) }
            if (searching) {
                JalreDexArtistScreen(search, onDone = { artist -> list.stateFlow.update { it.copy(selectedArtist = artist) }; searching = false })
            } else {
                PunchProjectsScreen(list, onArtistClick = { searching = true }, onProjectClick = {})
            }
        }
        shows("Jiho")
        composeRule.onNodeWithText("Search artists").performTextInput("seo")
        // Every artist with a project is listed until the keyword's answer leaves only hers.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Jiho").fetchSemanticsNodes().isEmpty() }
        shows("Seoyeon")
        composeRule.onNodeWithText("Seoyeon").performClick()
        composeRule.onNodeWithText("Done").performClick()
        shows("Seoyeon fan-made album")
        val seoyeon = kit.server.store.artists.first { it.name == "Seoyeon" }
        composeRule.onNodeWithText("Coming soon").performClick()
        shows("Seoyeon fan-made album")
        composeRule.onNodeWithText("Notify me").performClick()
        shows("Notifying")

        val project = kit.server.store.projects.first { it.artist == seoyeon }
        assertEquals(setOf(kit.user.id), project.alarmUsers)
        composeRule.onNodeWithText("Open").performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Seoyeon fan-made album").fetchSemanticsNodes().isEmpty() }
    }
}
