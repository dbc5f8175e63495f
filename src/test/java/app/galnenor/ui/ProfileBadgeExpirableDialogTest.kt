/*
 * Shows the badge dialog through AppStart.show, finds it as Robolectric's latest dialog, and
 * checks its texts and buttons through its decor view. The expected end date is formatted in the
 * device's default zone, so the check holds in any time zone.
 */
package app.galnenor.ui

import android.app.Application
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import app.model3.ExpiresAt
import org.junit.Assert.assertEquals

/** The other version's profile badge confirmation (tested directly: no screen of this program shows it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileBadgeExpirableDialogTest {
    /** A dated badge tells its end ("Until ..."), OK confirms, Cancel dismisses. */
    @Test
    fun itTellsTheEndAndItsButtonsCallBack() {
        val calls = mutableListOf<String>()
        val activity = AppStart.show {
            ProfileBadgeExpirableDialog(ExpiresAt(kotlinx.datetime.Instant.parse("2026-03-01T10:00:00Z")), onDismissRequest = { calls += "dismiss" }, onConfirmClick = { calls += "confirm" })
        }
        // A lambda rather than a value, so each call looks up the latest dialog again; the dialog
        // may appear only after show returns.
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "Get this profile badge?") } != null })
        // Formats the same instant as yyyy.MM.dd HH:mm in the system zone, the form the dialog's
        // Until line is expected to use.
        val end = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm").format(java.time.Instant.parse("2026-03-01T10:00:00Z").atZone(java.time.ZoneId.systemDefault()))
        assertTrue(AppStart.composeNode(dialog()!!, "Until $end") != null)
        // Both taps go to the same dialog, so confirm is logged before dismiss.
        AppStart.tapText(dialog()!!, "OK")
        AppStart.tapText(dialog()!!, "Cancel")
        // The callbacks may land after the taps, so the test waits until both are logged.
        assertTrue(AppStart.awaitScreen(activity) { calls.size == 2 })
        assertEquals(listOf("confirm", "dismiss"), calls)
    }
}
