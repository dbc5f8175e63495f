package kr.landebex.solroro.feature.galnenor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Vote
import java.time.Duration
import java.time.Instant

/** The official votes' header (galnenor.ui.GalnenorAdapter): the hall of fame's top three and the screens its rows open. */
@RunWith(RobolectricTestRunner::class)
class VoteHeaderTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** The second seeded vote ended a day ago, its winner [winnerVotes] ahead; the vote tab open on its header. */
    private fun openWithAnEndedVote(): Pair<MainActivity, Vote> {
        val seeded = server.store.votes[1]
        val ended = Vote(seeded.id, seeded.title, seeded.type, seeded.currencyId, Instant.now().minus(Duration.ofDays(3)),
            Instant.now().minus(Duration.ofDays(1)), seeded.candidates)
        server.store.votes[1] = ended
        ended.candidates[1].votes[1L] = 700
        ended.candidates[0].votes[2L] = 200
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.selectBottomTab(1)
        val winner = ended.candidates[1].artist.name
        AppStart.settle(activity) { texts -> AppStart.screenTexts(texts).any { it.startsWith(winner) } }
        return activity to ended
    }

    @Test
    fun theHeaderShowsTheHallOfFamesFirstAndItsMoreButtonOpensIt() {
        val (activity, ended) = openWithAnEndedVote()
        val winner = ended.candidates[1]
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.any { it.startsWith(winner.artist.name) })
        // The winner's amount in the vote's currency (RALVENO: ProportionSettings).
        assertTrue(texts.toString(), activity.getString(R.string.galnenor_honor_ralveno, "700") in texts)
        assertTrue(texts.toString(), activity.getString(R.string.galnenor_filter_all) in texts)

        activity.findViewById<View>(R.id.more_fame_button).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.hallOfFameFragment &&
            AppStart.screenTexts(it).any { t -> t.startsWith(winner.artist.name) } }

        assertEquals(R.id.hallOfFameFragment, activity.navController.currentDestination?.id)
        val fame = AppStart.screenTexts(activity)
        assertTrue(fame.toString(), fame.any { it.startsWith(winner.artist.name) })
        assertTrue(fame.toString(), Instant.now().atZone(java.time.ZoneId.systemDefault()).year.toString() in fame)
    }
}
