/*
 * Covers the replies screen opened from a vote comment: listing and writing replies, liking,
 * deleting, reporting then blocking, and the two refusals of a new reply. Each test calls open,
 * which seeds a comment, lets the test add replies to it, starts Koin and opens the comments
 * route, then taps the comment's replies count. The fields are set by open and used by the test
 * and the dialog helpers after it. Replies are stored under the first vote's thread, where the
 * parent is named by its id and a top-level comment uses 0.
 */
package app.navigation.main

import android.app.Activity
import android.view.View
import app.protocol.VoteCommentsNavRoute
import di.homeModule
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Reply
import server.User

/** The other version's main graph: a vote comment's replies count opens its replies, where a reply to it is written. */
@RunWith(RobolectricTestRunner::class)
class VoteRepliesRouteTest {
    private val server = AppStart.startServer()
    /**
     * Set by open; the seeded signed-in user, who writes from the screen.
     */
    private lateinit var mina: User
    /**
     * Set by open; a second user created on the server, the default writer of the comment.
     */
    private lateinit var jun: User
    private lateinit var activity: Activity
    private lateinit var view: View

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** The comment "Who wins?" of [writer] (jun) on a vote with the replies [replies] adds, opened from the vote's comments. */
    private fun open(writer: () -> User = { jun }, replies: (Reply) -> Unit = {}): Reply {
        val component = AppStart.signIn(server)
        val vote = server.store.votes.first()
        mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        jun = AppStart.newUser(server, "jun-token", "jun", "JUN1")
        val comment = Reply(server.store.newId(), writer(), "Who wins?", 0, 0).also { vote.thread.replies += it }
        // Runs before Koin starts and before the screen loads, so the added replies are already on
        // the server.
        replies(comment)
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        activity = showMainNavHost(VoteCommentsNavRoute(vote.id.toString(), "Best stage"))
        view = activity.window.decorView
        // Counts replies whose parent id is the comment's; one added reply gives "Replies 1", none
        // gives "Replies 0".
        val count = "Replies ${vote.thread.replies.count { it.upperId == comment.id }}"
        AppStart.shows(activity, count)
        AppStart.tapText(view, count)
        AppStart.shows(activity, activity.getString(R.string.comment_replies_title))
        return comment
    }

    /**
     * A reply whose parent id is the comment's, stored under the first vote, the same vote open
     * uses.
     */
    private fun answer(writer: User, text: String, comment: Reply) =
        Reply(server.store.newId(), writer, text, comment.id, 0).also { server.store.votes.first().thread.replies += it }

    /**
     * False when no dialog has shown yet or when the text is not in it.
     */
    private fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.composeNode(it, text) } != null

    /**
     * Expects a dialog; the non-null assertion throws if none has shown.
     */
    private fun tapInDialog(text: String) = AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, text)

    @Test
    fun aCommentsRepliesOpenAndTakeAReplyToIt() {
        val comment = open { answer(jun, "Jiho, surely", it) }
        AppStart.shows(activity, "Jiho, surely")
        // The field is found by its placeholder text.
        AppStart.typeText(view, "Write a comment", "Go team")
        AppStart.tapText(view, "Send")
        AppStart.shows(activity, "Go team")
        // The server has the new text stored as a reply to this comment, not as a top-level
        // comment.
        assertTrue(server.store.votes.first().thread.replies.any { it.content == "Go team" && it.upperId == comment.id })
        // Oldest first: the new reply comes last, where the list scrolls after a reply.
        AppStart.screenTexts(activity).let { assertTrue(it.toString(), it.indexOf("Go team") > it.indexOf("Jiho, surely")) }
    }

    @Test
    fun theCommentAndAReplyAreLikedOnTheServer() {
        lateinit var reply: Reply
        // The comment starts with two likes from other ids and the reply with none, so their
        // counters read 2 and 0.
        val comment = open { it.likes += listOf(998L, 999L); reply = answer(jun, "Jiho, surely", it) }
        AppStart.shows(activity, "Jiho, surely")
        AppStart.shows(activity, "Likes 2")
        // Only the reply shows "Likes 0"; after the tap it reads 1 and the reply's likes hold the
        // signed-in user.
        AppStart.tapText(view, "Likes 0")
        AppStart.shows(activity, "Likes 1")
        assertTrue(mina.id in reply.likes)

        // With the reply now at 1, the only "Likes 2" is the comment's.
        AppStart.tapText(view, "Likes 2")
        assertTrue(AppStart.awaitScreen(activity) { mina.id in comment.likes })
    }

    @Test
    fun theWriterDeletesTheirReply() {
        lateinit var reply: Reply
        // The reply is the signed-in user's own, so Delete is offered on it.
        open { reply = answer(mina, "Mine", it) }
        AppStart.shows(activity, "Mine")
        AppStart.tapText(view, "Delete")
        assertTrue(AppStart.awaitScreen(activity) { dialogShows(activity.getString(R.string.delete_reply)) })
        tapInDialog(activity.getString(R.string.confirm))
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(view, "Mine") == null })
        assertTrue(reply.deleted)
        // Deleting marks the reply deleted on the server and shows a toast.
        assertEquals(activity.getString(R.string.reply_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReplyReportedBeforeLeavesTheListAndItsWriterIsBlocked() {
        lateinit var reply: Reply
        // The comment is written by the signed-in user; the reply by the other user already
        // carries one report from a different id.
        open({ mina }) { reply = answer(jun, "Buy now", it).also { r -> r.reports += 999L } }
        AppStart.shows(activity, "Buy now")
        AppStart.tapText(view, "Report")
        assertTrue(AppStart.awaitScreen(activity) { dialogShows(activity.getString(R.string.report_reason_ad)) })
        tapInDialog(activity.getString(R.string.report_reason_ad))
        tapInDialog(activity.getString(R.string.report))
        // Reporting takes the advertising reason, then the block prompt names the reply's writer.
        assertTrue(AppStart.awaitScreen(activity) { dialogShows(activity.getString(R.string.user_block_message_report, "jun")) })
        assertTrue(mina.id in reply.reports)
        // The reported reply leaves the list before the block is confirmed.
        assertTrue(AppStart.composeNode(view, "Buy now") == null)

        tapInDialog(activity.getString(R.string.confirm))
        // Confirming adds the writer to the signed-in user's rejected set.
        assertTrue(AppStart.awaitScreen(activity) { jun.id in mina.rejected })
    }

    @Test
    fun aReplyPastTheCleanCampaignsLimitWaits() {
        // Five replies by the signed-in user are on the server before the screen opens.
        open { c -> repeat(5) { answer(mina, "Reply $it", c) } }
        AppStart.shows(activity, "Reply 0")
        AppStart.typeText(view, "Write a comment", "One more")
        AppStart.tapText(view, "Send")
        assertTrue(AppStart.awaitScreen(activity) { dialogShows(activity.getString(R.string.clean_campaign_title)) })
        // The refused reply is not stored.
        assertTrue(server.store.votes.first().thread.replies.none { it.content == "One more" })
    }

    @Test
    fun aReplyWithABannedWordIsRefusedWithTheBanWordDialog() {
        // No extra replies: the screen opens at "Replies 0".
        open()
        AppStart.typeText(view, "Write a comment", "Join this spam")
        AppStart.tapText(view, "Send")
        assertTrue(AppStart.awaitScreen(activity) { dialogShows(activity.getString(R.string.post_ban_word_content)) })
        // The dialog shows and the text never reaches the server.
        assertTrue(server.store.votes.first().thread.replies.none { it.content == "Join this spam" })
    }
}
