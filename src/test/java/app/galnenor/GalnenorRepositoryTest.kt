/*
 * Builds the funding repository through AppComponent.createGalnenorRepository, after pointing the
 * stored vote server URL at the server started in each test. It then exercises liking a reply and
 * the ranks of the hall of fame. Each test runs inside runBlocking, so the preference edit
 * finishes before any repository call sends a request. Each test starts its own server and stops
 * it at the end.
 */
package app.galnenor

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.error.SameUserException
import app.model.Gender
import app.ui2.AppComponent
import app.user.SettingsKeys
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Candidate
import server.Reply as ServerReply
import server.SOLRORO
import server.User
import server.Vote
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/** The official funding's repository as the component builds it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class GalnenorRepositoryTest {
    @Test
    fun ownReplyIsRefusedBeforeTheServerAndAnotherUsersReplyIsLiked() = runBlocking {
        val server = AppStart.startServer()
        val component = AppStart.signIn(server)
        // The vote calls go to the stored vote server.
        component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.voteServerUrlKey] = server.baseUrl }
        val repository = AppComponent.createGalnenorRepository(component)
        val vote = server.store.votes.first()

        // Fetching by the slug my cheer is expected to return the signed-in user's own reply.
        val own = repository.fetchGalnenorBySlug(vote.id, "my cheer").getOrThrow()
        assertTrue(own.isMine)
        // Submitting one's own reply returns the SameUserException object as its failure. The
        // server's reply then still has no likes.
        assertSame(SameUserException, repository.submitGalnenor(vote.id, own).exceptionOrNull())
        assertTrue(vote.thread.replies.single().likes.isEmpty())

        // A user with id 9001 who exists only as the author of this reply.
        val other = User(9001, "other-token", "other", "R9001", 1)
        vote.thread.replies += ServerReply(server.store.newId(), other, "their cheer", 0, 0)
        // Asks for up to 20 comments with an empty cursor; the first reply that is not the user's
        // own is the new one.
        val theirs = repository.fetchComments(vote.id, 20, "").getOrThrow().first { !it.isMine }
        // Liking another user's reply succeeds, and the result is expected to be 1.
        assertEquals(1L, repository.submitGalnenor(vote.id, theirs).getOrThrow())
        server.stop()
    }

    @Test
    fun honorsOfTheSameRankShowADashAfterTheFirst() = runBlocking {
        val server = AppStart.startServer()
        // No sign-in here: the component is taken straight from the application.
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.voteServerUrlKey] = server.baseUrl }
        val repository = AppComponent.createGalnenorRepository(component)
        // Two votes ended an hour ago: the hall of fame holds each one's winner, both first of their vote.
        val end = Instant.now().minus(Duration.ofHours(1))
        repeat(2) {
            // Each vote runs for seven days and ends at the same instant, with the first two
            // artists as its candidates.
            server.store.votes += Vote(server.store.newId(), "Ended $it", 1, SOLRORO, end.minus(Duration.ofDays(7)), end,
                server.store.artists.take(2).map { a -> Candidate(server.store.newId(), a) })
        }

        // The year comes from the end instant in UTC, so the query asks for the year in which both
        // votes ended.
        val honors = repository.fetchGalnenorSummaries(emptyList(), 20, end.atZone(ZoneOffset.UTC).year, Gender.None).getOrThrow()
        // Both winners hold rank one. The first shows 1 and the second, tied with it, shows a
        // dash.
        assertEquals(listOf("1", "-"), honors.map { it.rank })
        // With no votes cast, the store's first artist is expected to head the list.
        assertEquals(server.store.artists.first().name, honors.first().name)
        server.stop()
    }
}
