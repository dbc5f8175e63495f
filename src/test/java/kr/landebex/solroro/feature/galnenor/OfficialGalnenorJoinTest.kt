/*
 * Tests the vote sheet that a ranking row of a running vote opens, and whether the server accepts
 * or refuses a vote cast from it. openSheet sets mina's balance of the vote's currency, writes the
 * region and the vote server address, opens the vote's link, taps the chosen candidate's row,
 * moves the main looper past the detail's debounce, and waits for the sheet to show the balance.
 * Every vote takes two taps: the sheet's Vote, then the Vote in the confirm dialog, found as the
 * latest dialog. The refusal test then changes the server's wallet and vote log under the open
 * sheet and checks that nothing is cast.
 */
package kr.landebex.solroro.feature.galnenor

import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.user.SettingsKeys
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.DAILY_VOTE_LIMIT
import server.SOLRORO
import java.time.Duration
import java.time.Instant

/** The vote detail's ranking row tap: the vote sheet of its candidate (main_nav's officialGalnenorJoinFragment) and a vote cast from it. */
@RunWith(RobolectricTestRunner::class)
class OfficialGalnenorJoinTest {
    private val server = AppStart.startServer()
    /**
     * Property initializers run in order, so the server exists before this reads its store. first
     * throws if no seeded vote has state 1 in SOLRORO.
     */
    private val vote = server.store.votes.first { it.state == 1 && it.currencyId == SOLRORO }
    /**
     * The second candidate is used throughout, so its row is tapped and its votes map is checked.
     */
    private val candidate = vote.candidates[1]

    @After
    fun stop() = AppStart.stop(server)

    /** Signed in with [balance] of the vote's currency, the running vote's link opened and its second candidate's row tapped. */
    private fun openSheet(balance: Long): Pair<MainActivity, server.User> {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        // The balance is set before launch, so the sheet's "Available" text shows this amount.
        mina.wallet[SOLRORO] = balance
        runBlocking {
            component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.serverRegionKey] = "KR"; it[SettingsKeys.voteServerUrlKey] = server.baseUrl }
        }
        val activity = AppStart.launch(server, "https://service.example/app/fandings/${vote.id}").get()
        AppStart.settle(activity) { candidate.artist.name in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, candidate.artist.name)
        // The detail hands the tapped row on after 100 ms (its debounce), on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // "%,d" adds grouping: a balance of 500 shows as "500", and 1500 would show as "1,500".
        AppStart.settle(activity) { "Available: ${"%,d".format(balance)} Solroro" in AppStart.screenTexts(it) }
        return activity to mina
    }

    @Test
    fun aRankingRowOpensItsVoteSheetAndAVoteSpendsTheCurrency() {
        // Another voter, id 99, adds 40 votes, so the sheet shows "40 votes" while mina's own
        // votes are still 0.
        candidate.votes[99L] = 40
        val (activity, mina) = openSheet(500)
        assertEquals(R.id.officialGalnenorJoinFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), candidate.artist.name in texts && "40 votes" in texts && "My votes: 0" in texts)

        // "All" fills the amount with the whole balance, 500.
        AppStart.tapText(activity.window.decorView, "All")
        AppStart.settle(activity) { "500" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Vote")
        // A fixed wait, so the confirm dialog is the latest dialog when it is tapped.
        AppStart.settle(activity, 2_000)
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Vote")
        AppStart.settle(activity) { "Your vote is in." in AppStart.screenTexts(it) }

        // All 500 go to the candidate under mina's id, and her wallet drops from 500 to 0.
        assertEquals(500L, candidate.votes[mina.id])
        assertEquals(0L, mina.wallet[SOLRORO])
    }

    @Test
    fun theServerRefusesAVoteBeyondTheBalanceOrTodaysLimit() {
        val (activity, mina) = openSheet(300)
        AppStart.tapText(activity.window.decorView, "All")
        AppStart.settle(activity) { "300" in AppStart.screenTexts(it) }
        // Spent elsewhere after the sheet read the balance: not enough currency, nothing cast.
        mina.wallet[SOLRORO] = 100
        AppStart.tapText(activity.window.decorView, "Vote")
        AppStart.settle(activity, 2_000)
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Vote")
        AppStart.settle(activity) { "The vote failed." in AppStart.screenTexts(it) }
        // No votes are recorded under mina's id and the 100 is left as it was.
        assertEquals(null, candidate.votes[mina.id])
        assertEquals(100L, mina.wallet[SOLRORO])

        // Today's limit reached meanwhile: the limit dialog, nothing cast.
        mina.wallet[SOLRORO] = 300
        // The log adds DAILY_VOTE_LIMIT - 200 votes for this vote today. Another 300 would bring
        // the day to the limit plus 100, while the restored 300 covers the amount, so only the
        // limit can refuse it.
        mina.voteLog += Triple(vote.id, Instant.now(), DAILY_VOTE_LIMIT - 200)
        AppStart.tapText(activity.window.decorView, "Vote")
        AppStart.settle(activity, 2_000)
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Vote")
        val message = "Today's vote limit is reached."
        // The limit message is a Compose node in the latest dialog; await polls until it appears.
        AppStart.await { AppStart.composeNode(ShadowDialog.getLatestDialog().window!!.decorView, message) != null }
        assertNotNull(AppStart.composeNode(ShadowDialog.getLatestDialog().window!!.decorView, message))
        assertEquals(null, candidate.votes[mina.id])
        assertEquals(300L, mina.wallet[SOLRORO])
    }
}
