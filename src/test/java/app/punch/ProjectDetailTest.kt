/*
 * Composes the project detail screen in a tall window over a view model fed by the kit's local
 * server. It then checks the screen's texts, the view model's rewards and the two ways off the
 * screen: the reward-choice callback and a share intent. Robolectric records started activities,
 * so the share is read from the activity's shadow instead of a real sheet.
 */
package app.punch

import android.app.Application
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.event.editor.EventEditorViewModel
import app.event.editor.PunchProjectDetailScreen
import app.punch2.PunchProjectReward
import app.repository.ProjectRepository
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A project's detail (PunchProjectDetailNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1200dp")
class ProjectDetailTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** The detail shows the project with its rewards and its notice as an update, new until read; its button opens the reward choice. */
    @Test
    fun theDetailHoldsTheProjectRewardsAndUpdates() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val detail = EventEditorViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        var chosen: String? = null
        val activity = AppStart.show { PunchProjectDetailScreen(detail, onSelectReward = { chosen = it }) }
        // Waiting for this text first ensures the project has loaded before the screen's texts are
        // read once below.
        AppStart.shows(activity, "${project.title} opens")
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), listOf(project.title, "Updates (new)").all { it in texts })
        // The view model's rewards must match the server's rewards in order. Each is cast to
        // PunchProjectReward, so any other element type makes the cast throw.
        assertEquals(project.rewards.map { it.name }, detail.adBannerState.value.rewards.map { (it as PunchProjectReward).name })
        // Each reward's row shows its name and its price in the project's currency.
        assertTrue(texts.toString(), project.rewards.all { it.name in texts && "${it.price} KRW" in texts })
        val view = activity.window.decorView
        AppStart.tapText(view, "Choose a reward")
        assertTrue(AppStart.await { chosen != null })
        // The callback receives the project id as a string.
        assertEquals(project.id.toString(), chosen)
    }

    /** The detail's share (ActivityLaunchAction kind 2) starts the system's share sheet with the project's link. */
    @Test
    fun theShareSheetTakesTheProjectsLink() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val detail = EventEditorViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        val activity = AppStart.show { PunchProjectDetailScreen(detail, onSelectReward = {}) }
        AppStart.shows(activity, "Share the project")
        AppStart.tapText(activity.window.decorView, "Share the project")
        assertTrue(AppStart.awaitScreen(activity) { shadowOf(activity).peekNextStartedActivity() != null })
        // nextStartedActivity also removes the recorded intent. The started intent is a chooser,
        // and the send intent sits in its EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the tail is checked, so the server's base address does not matter.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/projects/${project.id}"))
    }
}
