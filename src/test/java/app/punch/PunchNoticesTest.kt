/*
 * Drives the notice list and the notice detail screens in one Robolectric activity against the
 * PunchKit server. A Compose state holds the tapped notice id and picks which screen is composed,
 * so tapping a row switches to the detail without navigation. The expected rows come from the
 * store's projects whose start is not in the future. Each check waits on view model state or on
 * screen texts, because the server answers asynchronously.
 */
package app.punch

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import app.punchnoticedetail.PunchNoticeDetailScreen
import app.punchnoticedetail.PunchNoticeDetailViewModel
import kr.landebex.solroro.AppStart
import network.punch.model.NoticeCategory
import noticesearch.NoticeSearchViewModel
import noticesearch.PunchNoticesScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant

/** The crowdfunding notices (PunchNoticesNavRoute, NoticeSearchViewModel) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PunchNoticesTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh kit, which the
     * After method closes.
     */
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** The opened projects' notices are listed, a keyword lays its results over them, back clears it, and a row opens its notice's detail. */
    @Test
    fun listsSearchesAndOpensNotices() {
        // A project counts as opened when its start is now or earlier; the first and last of these
        // are the two projects the search checks compare.
        val opened = kit.server.store.projects.filter { !it.start.isAfter(Instant.now()) }
        val notices = NoticeSearchViewModel(kit.notices)
        // This is Compose state, so setting it from the row callback recomposes the show block
        // into the detail screen.
        var tapped by mutableStateOf<String?>(null)
        val activity = AppStart.show {
            val id = tapped
            // The last argument rethrows any error handed to the screen, so a failed load fails
            // the test. In the detail branch, remember keeps one view model across recompositions
            // instead of rebuilding it.
            if (id == null) PunchNoticesScreen(notices, {}, { tapped = it }, { throw it })
            else PunchNoticeDetailScreen(remember { PunchNoticeDetailViewModel(SavedStateHandle(mapOf("noticeId" to id)), kit.notices) }, {}, { throw it })
        }
        // Every opened project must appear as a row reading its title followed by "opens".
        opened.forEach { AppStart.shows(activity, "${it.title} opens") }
        // Searching by the last project's artist name should match exactly one notice, which the
        // All category list confirms next.
        AppStart.typeText(activity.window.decorView, "Search notices", opened.last().artist.name)
        // The is-check also rejects a missing or non-list value while the search is still loading.
        assertTrue(AppStart.await { notices.uiState.value.noticesMap[NoticeCategory.All].let { it is List<*> && it.size == 1 } })
        // The keyword's results lie over the category page: the one match shows twice, no other notice shows; back clears the keyword.
        val shown = { title: String -> AppStart.screenTexts(activity).count { it == "$title opens" } }
        // shown counts exact text matches, so the match appearing twice and the first project not
        // at all means the keyword results cover the category page.
        assertTrue(AppStart.awaitScreen(activity) { shown(opened.last().title) == 2 && shown(opened.first().title) == 0 })
        activity.onBackPressedDispatcher.onBackPressed()
        // Back goes through the activity's dispatcher and should clear the keyword; the first
        // project's row showing once again means the overlay is gone.
        assertTrue(AppStart.awaitScreen(activity) { notices.uiState.value.keyword.isEmpty() && shown(opened.first().title) == 1 })
        AppStart.tapText(activity.window.decorView, "${opened.last().title} opens")
        // The list hands back the project's id as a string, the same value the detail view model
        // gets under noticeId.
        assertEquals(opened.last().id.toString(), tapped)
        // The detail line joins the artist name, the title and the string form of the project's
        // end.
        AppStart.shows(activity, "${opened.last().artist.name}: ${opened.last().title} is open until ${opened.last().end}.")
    }
}
