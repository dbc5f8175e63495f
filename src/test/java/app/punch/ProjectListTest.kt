package app.punch

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model.Artist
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

    /** The chosen artist's project that has not opened yet is under "Coming soon", and its notify-me is taken by the server. */
    @Test
    fun aComingProjectTakesTheNotifyMe() {
        val list = ProjectListViewModel(ProjectRepository(kit.projects))
        composeRule.setContent { PunchProjectsScreen(list, onArtistClick = {}, onProjectClick = {}) }
        val seoyeon = kit.server.store.artists.first { it.name == "Seoyeon" }
        // The artist picker hands its choice to the list's state.
        list.stateFlow.update { it.copy(selectedArtist = Artist(seoyeon.id.toString(), "", "", "", "", seoyeon.name, "", "", 0, 0, false, false, 0)) }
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
