package app.ui.event

import android.app.Application
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals

/** The other version's "today's ads are all watched" popup (tested directly: no screen of this program shows it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TodaysWatchDonePopupTest {
    /** It tells today's count; the banner and OK call back. */
    @Test
    fun itTellsTheCountAndItsBannerAndOkCallBack() {
        val calls = mutableListOf<String>()
        val activity = AppStart.show { TodaysWatchDonePopup(todaysWatchCount = 5, onBannerClick = { calls += "banner" }, onDismissRequest = { calls += "ok" }) }
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "You have watched all of today's ads (5/5)") } != null })
        AppStart.tapText(dialog()!!, "Earn more")
        AppStart.tapText(dialog()!!, "OK")
        assertTrue(AppStart.awaitScreen(activity) { calls.size == 2 })
        assertEquals(listOf("banner", "ok"), calls)
    }
}
