/*
 * Shows popup composables under Robolectric and checks each one's text and button. The shared
 * helper inTurn shows a list of dialogs one after another in a single activity. For each dialog it
 * waits until the latest platform dialog's view tree holds the expected string resource, taps the
 * confirm text, and waits for the callback to advance a counter. Texts and dialogs pair by index,
 * so both lists must stay in the same order. The delete-post test uses the same waits but counts
 * its two callbacks separately, so confirming is checked against dismissing.
 */
package app.lightbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import app.model4.DeletePostPopup
import app.navigation.routes.ShowEndedDialogPlaceholder
import app.navigation.routes.ShowInvalidDialog
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import lorrabex.ExceededNoticeDialog
import lorrabex.ReportDuplicatedDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The other version's comment, report and post popups (no screen of this program shows one): each tells its text, and its button calls back. */
@RunWith(RobolectricTestRunner::class)
class CommentPopupsTest {
    /**
     * Pairs by position: the first string must be what the first dialog shows, the second what the
     * second shows.
     */
    @Test
    fun commentPopups() = inTurn(listOf(R.string.popup_deleted_comment, R.string.popup_report_check_operator),
        listOf<@Composable (() -> Unit) -> Unit>({ deletedCommentPopup(it) }, { reportReceivedPopup(it) }))

    @Test
    fun noticeAndDuplicateReportDialogs() = inTurn(listOf(R.string.popup_exceeded_notice, R.string.popup_report_duplicated),
        listOf<@Composable (() -> Unit) -> Unit>({ ExceededNoticeDialog(it) }, { ReportDuplicatedDialog(it) }))

    @Test
    fun endedAndInvalidDialogs() = inTurn(listOf(R.string.select_reward_project_next, R.string.popup_deleted_by_operator),
        listOf<@Composable (() -> Unit) -> Unit>({ ShowEndedDialogPlaceholder(it) }, { ShowInvalidDialog(it) }))

    /** The post's delete question: OK deletes, Cancel is not the delete. */
    @Test
    fun deletePostPopup() {
        var deleted = 0
        var dismissed = 0
        val activity = AppStart.show { DeletePostPopup(onDismissRequest = { dismissed++ }, onDeleteClick = { deleted++ }) }
        assertTrue(AppStart.awaitScreen(activity) { dialogShows(activity.getString(R.string.popup_check_delete_post)) })
        // The tap goes to the dialog's own window, not the activity's, since the popup is drawn
        // there.
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.confirm))
        assertTrue(AppStart.awaitScreen(activity) { deleted == 1 })
        // Confirming must not also fire the dismiss callback.
        assertEquals(0, dismissed)
    }

    /** Shows each dialog in turn: it tells its text; its OK calls back, which shows the next. */
    private fun inTurn(texts: List<Int>, dialogs: List<@Composable (() -> Unit) -> Unit>) {
        // Compose state rather than a plain var, so incrementing it in the callback recomposes the
        // content and swaps in the next dialog; past the last index getOrNull yields null and
        // nothing is shown.
        var shown by mutableIntStateOf(0)
        val activity = AppStart.show { dialogs.getOrNull(shown)?.invoke { shown++ } }
        // With two dialogs: at i = 0 the first shows and its confirm makes shown 1, so the second
        // appears; at i = 1 its confirm makes shown 2, which empties the screen.
        texts.forEachIndexed { i, text ->
            assertTrue(activity.getString(text), AppStart.awaitScreen(activity) { dialogShows(activity.getString(text)) })
            AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.confirm))
            assertTrue(AppStart.awaitScreen(activity) { shown == i + 1 })
        }
    }

    /**
     * Looks only at the most recent platform dialog, so an older one still open does not count;
     * false while no dialog has been shown.
     */
    private fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.composeNode(it, text) } != null
}
