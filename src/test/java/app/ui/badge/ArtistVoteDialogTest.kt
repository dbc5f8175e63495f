package app.ui.badge

import android.app.Application
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import app.model.ArtistOrder
import app.model.ProfileBadge
import app.vote.model.MyArtistVoteRate
import app.vote.model.MyArtistVoteRateRankingItem

/** The other version's vote share dialog of the user's artist (tested directly: no screen of this program shows it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtistVoteDialogTest {
    /** The share, the user's rank, the favourite's line and the top fans show; OK calls back. */
    @Test
    fun theShareShowsAndOkCallsBack() {
        val top = listOf(MyArtistVoteRateRankingItem("", ProfileBadge(), "sora", 0.25, 1), MyArtistVoteRateRankingItem("", ProfileBadge(), "jiho", 0.125, 2))
        val rate = MyArtistVoteRate("Vote", 0.125, 3, ArtistOrder.Second, 2, top)
        var closed = false
        val activity = AppStart.show { showArtistVoteDialog(rate, onDismissRequest = { closed = true }) }
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "sora") } != null })
        listOf("12.5%", "Rank 2", "Among the fans of my second artist", "25.0%").forEach { assertTrue(it, AppStart.composeNode(dialog()!!, it) != null) }
        AppStart.tapText(dialog()!!, "OK")
        assertTrue(AppStart.awaitScreen(activity) { closed })
    }
}
