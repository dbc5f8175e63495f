/*
 * Checks each action of CommunityPostRepliesScreen against the started server, through a
 * CommentViewModel built on the component's CommunityRepositoryImpl. Every test calls open()
 * first. It signs in, adds a second user and a community both belong to, and adds a post with one
 * comment whose writer the test chooses. It then lets the test add replies, shows the screen and
 * waits until the signed-in user's grade reads Member. The screen's callbacks only append to
 * calls, so tests check navigation and errors through that list. Once the state shows a dialog,
 * the test feeds its answer to the view model directly.
 */
package ui

import android.app.Activity
import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.comments2.CommentViewModel
import app.comments2.ReplyDeletedEvent
import app.community3.CommunityRepositoryImpl
import app.model.ReportReason
import community.Grade
import dialog.DeleteCommentDialogState
import dialog.RepeatReportUserBlockDialogState
import dialog.ReportCommentDialogState
import java.time.Instant
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import popup.ShowReply
import server.Community
import server.Post
import server.Reply
import server.User

/**
 * The replies screen's actions over its view model and the server: likes, a reply's delete, the comment's delete, a
 * reply's report, the block of a reported comment's writer, a writer's tap. The dialogs' answers go to the view model
 * as the dialogs hand them on.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPostRepliesActionsTest {
    private val server = AppStart.startServer()
    /**
     * Each navigation or error callback appends a line here. An empty list after an action means
     * there was no navigation and no error.
     */
    private val calls = mutableListOf<String>()
    /**
     * These lateinit fields are set by open(); reading any of them before it runs throws.
     */
    private lateinit var mina: User
    private lateinit var jun: User
    private lateinit var community: Community
    private lateinit var viewModel: CommentViewModel
    private lateinit var activity: Activity
    private lateinit var view: View

    @After
    fun stop() = AppStart.stop(server)

    /** The signed-in mina and jun, members of jun's community; the comment of [writer] with [replies] on jun's post, shown. */
    private fun open(writer: () -> User, text: String, replies: Post.(Reply) -> Unit = {}): Reply {
        val component = AppStart.signIn(server)
        mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        // A second user with its own token. Never signed in on the device, this user only writes
        // and owns content in the store.
        jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        // The community belongs to jun (the last argument), and both users are members as of now.
        // It is registered in the store under its id.
        community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, jun.id).also {
            it.members[mina.id] = Instant.now()
            it.members[jun.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val post = Post(server.store.newId(), community, jun, "Jun's post", "", 0, false, emptyList()).also { server.store.posts += it }
        // A comment is a reply whose upper and mention ids are 0. Replies made by answer() point
        // their upperId at this comment.
        val comment = Reply(server.store.newId(), writer(), text, 0, 0).also { post.thread.replies += it }
        // The test's lambda runs on the post once the post and comment are stored, so any replies
        // it adds exist before the screen loads.
        post.replies(comment)
        // The SavedStateHandle supplies the community, post and comment ids as the route arguments
        // the view model reads.
        viewModel = CommentViewModel(
            SavedStateHandle(mapOf("communityId" to community.id.toString(), "postId" to post.id.toString(), "commentId" to comment.id.toString())),
            component.themeProvider.get() as CommunityRepositoryImpl,
        )
        activity = AppStart.show {
            CommunityPostRepliesScreen(
                viewModel = viewModel,
                onBack = { calls += "back" },
                navigateToUserInfo = { userId, communityId -> calls += "user $userId $communityId" },
                handleError = { calls += "error $it" },
            )
        }
        view = activity.window.decorView
        AppStart.shows(activity, text)
        // Waiting for the Member grade makes sure the user's standing has loaded before any test
        // taps an action.
        assertTrue(AppStart.awaitScreen(activity) { viewModel.readOnlyState.value.myGrade == Grade.Member })
        return comment
    }

    private fun Post.answer(writer: User, text: String, comment: Reply) =
        Reply(server.store.newId(), writer, text, comment.id, comment.writer.id).also { thread.replies += it }

    @Test
    fun theCommentAndAReplyAreLikedOnTheServer() {
        lateinit var reply: Reply
        // The comment starts with two likes from other ids, so its button reads "Likes 2" while
        // the reply's button reads "Likes 0".
        val comment = open({ jun }, "First!") { it.likes += listOf(998L, 999L); reply = answer(jun, "Welcome all", it) }
        AppStart.shows(activity, "@jun Welcome all")
        // "Likes 0" is the reply's button. The server records the like and the count becomes 1.
        AppStart.tapText(view, "Likes 0")
        AppStart.shows(activity, "Likes 1")
        assertTrue(mina.id in reply.likes)

        // "Likes 2" is the comment's button. The store is polled because the screen can update
        // before the server does.
        AppStart.tapText(view, "Likes 2")
        assertTrue(AppStart.awaitScreen(activity) { mina.id in comment.likes })
        assertTrue(calls.toString(), calls.isEmpty())
    }

    @Test
    fun theWriterDeletesTheirReply() {
        lateinit var reply: Reply
        // The reply belongs to the signed-in user, so it offers Delete.
        open({ jun }, "First!") { reply = answer(mina, "Mine", it) }
        AppStart.shows(activity, "@jun Mine")
        AppStart.tapText(view, "Delete")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.readOnlyState.value.deleteReplyDialogState is ShowReply })
        // Confirms as the dialog would, passing back the state the dialog opened with.
        viewModel.deleteReply(viewModel.readOnlyState.value.deleteReplyDialogState as ShowReply)
        // composeNode returns null once no node shows the text, meaning the reply has left the
        // list.
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(view, "@jun Mine") == null })
        assertTrue(reply.deleted)
        // The toast text comes from the reply_deleted string resource.
        assertEquals(activity.getString(R.string.reply_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theWriterDeletesTheCommentAndTheScreenLeaves() {
        // Here the comment itself belongs to the signed-in user and has no replies.
        val comment = open({ mina }, "Mine first")
        AppStart.tapText(view, "Delete")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.readOnlyState.value.deleteCommentDialogState is DeleteCommentDialogState.Show })
        viewModel.deleteComment(viewModel.readOnlyState.value.deleteCommentDialogState as DeleteCommentDialogState.Show)
        // Deleting the comment leaves the screen, and back is the only callback made.
        assertTrue(AppStart.awaitScreen(activity) { calls == listOf("back") })
        assertTrue(comment.deleted)
        assertEquals(activity.getString(R.string.comment_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReplyReportedBeforeLeavesTheListAndOffersToBlockItsWriter() {
        lateinit var reply: Reply
        // The reply already carries a report from another id, so the signed-in user's report is a
        // repeat.
        open({ mina }, "First!") { reply = answer(jun, "Buy now", it).also { r -> r.reports += 999L } }
        AppStart.shows(activity, "@mina Buy now")
        AppStart.tapText(view, "Report")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.readOnlyState.value.reportReplyDialogState is ReportCommentDialogState.Show })
        // Reports as spamming, with empty detail text.
        viewModel.reportReply(viewModel.readOnlyState.value.reportReplyDialogState as ReportCommentDialogState.Show, ReportReason.Spamming, "")
        // A repeated report offers to block the reply's writer, naming jun by nickname and id.
        assertTrue(AppStart.awaitScreen(activity) { viewModel.readOnlyState.value.repeatReportReplyUserBlockDialogState == RepeatReportUserBlockDialogState.Show("jun", jun.id.toString()) })
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(view, "@mina Buy now") == null })
        // The report dialog returns to Idle once the report is sent.
        assertEquals(ReportCommentDialogState.Idle, viewModel.readOnlyState.value.reportReplyDialogState)
        assertTrue(mina.id in reply.reports)
    }

    @Test
    fun theWriterOfACommentReportedBeforeIsBlockedAndTheScreenLeaves() {
        // A report from another id is added to jun's comment after the screen opens, so the report
        // tapped below is a repeat.
        val comment = open({ jun }, "Buy now").also { it.reports += 999L }
        AppStart.tapText(view, "Report")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.readOnlyState.value.reportCommentDialogState is ReportCommentDialogState.Show })
        viewModel.reportComment(viewModel.readOnlyState.value.reportCommentDialogState as ReportCommentDialogState.Show, ReportReason.Spamming, "")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.readOnlyState.value.repeatReportCommentUserBlockDialogState is RepeatReportUserBlockDialogState.Show })
        assertTrue(mina.id in comment.reports)

        // Blocks by the user id that the dialog state carries.
        viewModel.blockCommentWriter((viewModel.readOnlyState.value.repeatReportCommentUserBlockDialogState as RepeatReportUserBlockDialogState.Show).userId)
        assertTrue(AppStart.awaitScreen(activity) { calls == listOf("back") })
        // The block lands in the signed-in user's rejected set in the store.
        assertTrue(jun.id in mina.rejected)
        assertEquals(RepeatReportUserBlockDialogState.Idle, viewModel.readOnlyState.value.repeatReportCommentUserBlockDialogState)
    }

    @Test
    fun aWritersTapOpensTheirInfoUnlessTheyManageTheService() {
        // The signed-in user writes the comment and is also made a service manager.
        open({ mina }, "First!") { answer(jun, "Hi", it); server.store.serviceManagers += mina.id }
        AppStart.shows(activity, "@mina Hi")
        // The managers' ids are a read of their own.
        assertTrue(AppStart.awaitScreen(activity) { mina.id.toString() in viewModel.readOnlyState.value.solroroAdminIds })
        // Tapping a service manager's name must not navigate, so only jun's tap below appends to
        // calls.
        AppStart.tapText(view, "mina")
        AppStart.tapText(view, "jun")
        assertTrue(AppStart.awaitScreen(activity) { calls == listOf("user ${jun.id} ${community.id}") })
    }

    @Test
    fun twoReplyDeletionsTogetherStillLetAWritersTapOpenTheirInfo() {
        open({ mina }, "First!") { answer(jun, "Hi", it) }
        AppStart.shows(activity, "@mina Hi")
        // Queues two ReplyDeletedEvent entries at once, directly on the view model's state.
        viewModel.uiState.update { it.copy(events = it.events + ReplyDeletedEvent + ReplyDeletedEvent) }
        AppStart.tapText(view, "jun")
        assertTrue(AppStart.awaitScreen(activity) { calls == listOf("user ${jun.id} ${community.id}") })
    }

    @Test
    fun aPullLoadsTheRepliesAgain() {
        lateinit var post: Post
        val comment = open({ mina }, "First!") { post = this }
        // isInit being true means the first load is done, so the reply added next is not part of
        // it.
        assertTrue(AppStart.awaitScreen(activity) { viewModel.readOnlyState.value.isInit })
        // This reply is added in the store only; the screen can show it only after it reloads.
        post.answer(jun, "Late one", comment)
        // The list's pull hands on startCollectors (ScreenAction).
        viewModel.startCollectors()
        AppStart.shows(activity, "@mina Late one")
        // The reload makes no navigation and reports no error.
        assertTrue(calls.toString(), calls.isEmpty())
    }
}
