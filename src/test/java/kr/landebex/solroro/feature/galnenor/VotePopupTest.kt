package kr.landebex.solroro.feature.galnenor

import android.app.Dialog
import android.os.Looper
import com.google.android.material.tabs.TabLayout
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment
import server.Candidate
import server.SOLRORO
import server.Vote
import java.time.Instant
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The vote tab's popups (GalnenorFragment2's Compose view): the running votes of the user's artist, one at a time. */
@RunWith(RobolectricTestRunner::class)
class VotePopupTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun shown(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && AppStart.composeNode(it.window!!.decorView, text) != null }

    /** Settles until [done], the main looper's clock moving on too (the popup list's 200 ms pause). */
    private fun until(activity: MainActivity, done: () -> Boolean) =
        AppStart.settle(activity) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    @Test
    fun theUsersArtistsVotesPopUpAndACloseKeepsThemAwayToday() {
        AppStart.signIn(server)
        val activity: MainActivity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.selectBottomTab(1)
        // The user's artist (Jiho, Nova) runs in the first two votes: their popups come one after the other.
        val (first, second) = server.store.votes.take(2).map { it.title }
        val artist = activity.getString(R.string.galnenor_popup_artist, "Jiho", "Nova")
        AppStart.settle(activity) { shown(first) != null }
        assertNotNull(AppStart.composeNode(shown(first)!!.window!!.decorView, artist))

        AppStart.tapText(shown(first)!!.window!!.decorView, activity.getString(R.string.galnenor_popup_close))
        until(activity) { shown(second) != null && shown(first) == null }
        assertNotNull(shown(second))
        AppStart.tapText(shown(second)!!.window!!.decorView, activity.getString(R.string.galnenor_popup_never))
        until(activity) { shown(second) == null }

        // A new vote of the artist: back on the official page, only its popup comes; those closed today (or for good) stay away.
        server.store.votes += Vote(server.store.newId(), "Stage of the day", 1, SOLRORO, Instant.now().minus(Duration.ofHours(1)),
            Instant.now().plus(Duration.ofDays(1)), server.store.artists.filter { it.name == "Jiho" }.map { Candidate(server.store.newId(), it) })
        val tabs: TabLayout = activity.findViewById(R.id.tabs)
        tabs.getTabAt(1)!!.select()
        AppStart.settle(activity, 1_000)
        tabs.getTabAt(0)!!.select()
        until(activity) { shown("Stage of the day") != null }
        val popups = AppStart.fragments(activity).filterIsInstance<GalnenorFragment>().single().galnenorViewModel.popupListStateFlow.value
        assertEquals(listOf("Stage of the day"), popups.map { it.galnenorTitle })
        assertNull(shown(first) ?: shown(second))
    }
}
