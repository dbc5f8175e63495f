/*
 * Tests the vote detail screen that a vote link opens. Every test goes through openVote, which
 * stores an ended vote with known per-voter counts, signs in, writes the region and the vote
 * server address, launches MainActivity with the link, and waits for the title and "Ended". The
 * tests then check the share chooser's intent, the destination and the ranking texts drawn from
 * the server's counts, and that the status text is set again after returning from the comments
 * screen.
 */
package kr.landebex.solroro.feature.galnenor

import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavDeepLinkRequest
import androidx.test.core.app.ApplicationProvider
import app.ui2.AppComponent
import app.user.SettingsKeys
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.SolroroApplication
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Candidate
import server.SOLRORO
import server.Vote
import java.time.Duration
import java.time.Instant

/** The vote links MainActivity checks (fandings/{id}): the vote detail screen (main_nav's officialGalnenorDetailFragment). */
@RunWith(RobolectricTestRunner::class)
class OfficialGalnenorDetailTest {
    /**
     * Each test instance starts its own server, so the votes added by openVote never reach another
     * test.
     */
    private val server = AppStart.startServer()

    /**
     * Shuts the server down after each test.
     */
    @After
    fun stop() = AppStart.stop(server)

    /** An ended vote (the link check lets only aggregated votes through), its first candidate ahead, opened by its link. */
    private fun openVote(): Pair<Vote, kr.landebex.solroro.MainActivity> {
        val now = Instant.now()
        // Ended one day ago, so the link check, which lets only aggregated votes through, accepts
        // it.
        val vote = Vote(server.store.newId(), "Song of the spring", 1, SOLRORO, now.minus(Duration.ofDays(8)), now.minus(Duration.ofDays(1)),
            server.store.artists.take(2).map { Candidate(server.store.newId(), it) })
        // The map keys are voter ids and the values are vote counts. 1200 + 300 gives the "1,500
        // votes" total asserted below and puts the first candidate at rank 1.
        vote.candidates[0].votes[1L] = 1200
        vote.candidates[1].votes[2L] = 300
        server.store.votes += vote
        AppStart.signIn(server)
        // The region and the vote server's address, as sign-in stores them (MainActivityLinkTest).
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        // runBlocking makes sure the preferences are written before the activity launches and
        // reads them.
        runBlocking {
            component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.serverRegionKey] = "KR"; it[SettingsKeys.voteServerUrlKey] = server.baseUrl }
        }

        val activity = AppStart.launch(server, "https://service.example/app/fandings/${vote.id}").get()
        // Waits for both the title and the status, so the vote has loaded before any test acts on
        // it.
        AppStart.settle(activity) { "Song of the spring" in AppStart.screenTexts(it) && "Ended" in AppStart.screenTexts(it) }
        return vote to activity
    }

    @Test
    fun theShareButtonSharesTheVotesLinkThroughTheChooser() {
        val (vote, activity) = openVote()
        activity.findViewById<android.view.View>(R.id.btnShare).performClick()
        AppStart.settle(activity)

        // Robolectric records the activities that were started; the share button starts a chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT. The shared text is the server
        // base URL plus /votes/ and the id, not the app link the screen was opened with.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("${server.baseUrl}/votes/${vote.id}", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aSignedInStartWithAVoteLinkShowsTheServersVote() {
        val (vote, activity) = openVote()

        assertEquals(R.id.officialGalnenorDetailFragment, activity.navController.currentDestination?.id)
        // The global base's link leads to the same screen.
        val global = NavDeepLinkRequest.Builder.fromUri(Uri.parse("https://global.service.example/app/fandings/${vote.id}")).build()
        // matchDeepLink only resolves the request against the graph, without navigating.
        assertEquals(R.id.officialGalnenorDetailFragment, activity.navController.graph.matchDeepLink(global)?.destination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), "Song of the spring" in texts)
        assertTrue(texts.toString(), "1,500 votes" in texts)
        val first = vote.candidates[0].artist.name
        // Takes the three texts around the name: the rank "1", the name, and its 1200 votes shown
        // with grouping as "1,200".
        assertEquals(texts.toString(), listOf("1", first, "1,200"), texts.subList(texts.indexOf(first) - 1, texts.indexOf(first) + 2))
        assertEquals("Ended", activity.findViewById<android.widget.TextView>(R.id.tvStatus).text.toString())
    }

    @Test
    fun theStatusIsShownAgainAfterComingBackFromTheComments() {
        val (_, activity) = openVote()
        // Calls the fragment's navigateToComments directly instead of tapping.
        AppStart.fragments(activity).filterIsInstance<kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment>().single().navigateToComments()
        // Waits until the destination has left the detail, so the pop below returns to it.
        AppStart.settle(activity) { it.navController.currentDestination?.id != R.id.officialGalnenorDetailFragment }
        activity.navController.popBackStack()
        // After popping back, the detail's view is created again, so the test waits for tvStatus,
        // null-safe because it may not exist yet.
        AppStart.settle(activity) { it.findViewById<android.widget.TextView>(R.id.tvStatus)?.text?.toString() == "Ended" }
        assertEquals("Ended", activity.findViewById<android.widget.TextView>(R.id.tvStatus).text.toString())
    }
}
