package alrolio.navigation

import android.app.Application
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The other version's "the votes are being counted" popup (no vote screen of this program shows it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountingPopupTest {
    /** It tells the counting; OK calls back. */
    @Test
    fun itShowsAndOkCallsBack() {
        var closed = false
        val activity = AppStart.show { showCountingPopup(onDismissRequest = { closed = true }) }
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "The votes are being counted. Please wait a moment.") } != null })
        AppStart.tapText(dialog()!!, "OK")
        assertTrue(AppStart.awaitScreen(activity) { closed })
    }
}
