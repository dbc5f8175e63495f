package app.punch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.event.editor.EventEditorViewModel
import app.punch2.PunchProjectDetailUpdate
import app.punch2.PunchProjectReward
import app.repository.ProjectRepository
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A project's detail (PunchProjectDetailNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectDetailTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** The detail holds the project with its rewards and its notice as an update, new until read. */
    @Test
    fun theDetailHoldsTheProjectRewardsAndUpdates() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val detail = EventEditorViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        assertTrue(AppStart.await { detail.adBannerState.value.isInit })

        val state = detail.adBannerState.value
        assertEquals(project.title, state.title)
        assertEquals(project.rewards.map { it.name }, state.rewards.map { (it as PunchProjectReward).name })
        assertEquals(listOf("${project.title} opens"), state.updates.map { (it as PunchProjectDetailUpdate).title })
        assertTrue(state.hasUpdateBadge)
        assertFalse(state.isLoading)

        runBlocking { kit.projects.notifyTimelineRead(project.id.toString()) }
        val again = EventEditorViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        assertTrue(AppStart.await { again.adBannerState.value.isInit })
        assertFalse(again.adBannerState.value.hasUpdateBadge)
    }
}
