/*
 * Runs the funding-notices repository built by AppComponent against the in-process server that
 * AppStart starts for each test instance, with Robolectric supplying the application context. The
 * test signs a manager in, fetches a timestamp, seeds a funding straight into server.store, and
 * then drives the repository in order: save a notice, read it, post a comment, answer it, report
 * another user's reply, and page the thread. Each step reads ids produced by the one before it, so
 * the calls cannot be reordered.
 */
package ads3

import androidx.test.core.app.ApplicationProvider
import app.exception.MissingServerTimeException
import app.galnenor.model.PostContent
import app.galnenor.model.QualaNiaReplies
import app.galnenor.model.QualaNiaReply
import app.model.ReportReason
import app.ui2.AppComponent
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Funding
import server.Reply
import server.User
import java.time.Duration
import java.time.Instant

/** The component's funding-notices repository against the backend replacement: a manager's notice, its replies and their threads. */
@RunWith(RobolectricTestRunner::class)
class OpenNoticesRepositoryTest {
    /**
     * Every test instance gets a fresh server, which the After method stops once the test ends.
     */
    private val server = AppStart.startServer()
    private val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun aNoticeAndItsRepliesAreMarkedAsTheUsersOwnAndAReportedReplyLeavesTheThread() = runBlocking {
        // Routes the component's requests to this test's server before the first repository call
        // is made.
        AppStart.useServer(server)
        val repository = AppComponent.createOpenNoticesRepository(component)
        // Signed out: no stored user, so the detail fails before any request.
        assertSame(MissingServerTimeException, repository.loadNoticeSummary(1, 1).exceptionOrNull())

        val manager = AppStart.signInNewUser(server, "notices-id-token", "Manager", "N1")
        // The signed-out failure above is MissingServerTimeException, so this timestamp fetch runs
        // after sign-in and before any notice call; the empty argument is passed as it stands.
        AppComponent.createFavoriteArtistRepository(component).fetchTimestamp("").getOrThrow()
        val now = Instant.now()
        // The manager owns this funding, it runs from now for five days with no rewards, and
        // isWriter is checked below against this same user.
        val funding = Funding(server.store.newId(), server.store.artists.first(), manager, "Stage banner", "", 100, now, now.plus(Duration.ofDays(5)), emptyList())
        server.store.fundings += funding

        repository.saveNotice(funding.id, "Shipping soon", "Boxes leave on Friday", "", emptyList()).getOrThrow()
        // single() also checks that saving created exactly one notice on the new funding.
        val notice = repository.loadNotices(funding.id).getOrThrow().single()
        assertTrue(notice.isExposed)
        val post = repository.loadNoticeSummary(funding.id, notice.id).getOrThrow() as PostContent
        assertEquals("Boxes leave on Friday", post.content)
        assertTrue(post.isWriter)

        val comment = repository.loadReplies(funding.id, notice.id, "Thanks, all").getOrThrow() as QualaNiaReply
        assertTrue(comment.isWriter)
        assertFalse(comment.isReply)
        // The answer is posted under the comment's replyId, so its isReply is true while the
        // top-level comment's is false.
        val answer = repository.loadReplyThread(funding.id, notice.id, comment.replyId, 0, "Tracking numbers follow").getOrThrow() as QualaNiaReply
        assertTrue(answer.isReply)
        val fan = User(server.store.newId(), "fan-token", "Fan", "N2", server.store.countries.first().id)
        // The fan's reply is added straight to the store's thread under the same comment, not
        // through the repository, so it belongs to another user.
        val spam = Reply(server.store.newId(), fan, "Buy followers here", comment.replyId, 0)
        funding.notices.single().thread.replies += spam
        assertEquals(false, repository.hasMoreReplies(funding.id, notice.id, spam.id, "spam", ReportReason.Spamming).getOrThrow())

        // The thread page of 20 is read after the report; only the manager's answer is listed, so
        // the reported reply has left the thread.
        val thread = repository.loadRepliesPage(funding.id, notice.id, comment.replyId, 20, null).getOrThrow() as QualaNiaReplies
        assertEquals(comment.replyId, (thread.parentComment as QualaNiaReply).replyId)
        assertEquals(listOf(answer.replyId), thread.replies.map { (it as QualaNiaReply).replyId })
        // runBlocking returns its last expression, and JUnit needs a void test method, so the
        // block ends in Unit.
        Unit
    }
}
