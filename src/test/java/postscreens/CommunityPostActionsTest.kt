/*
 * Builds a community with a post for each test, composes the post screen over ModerationViewModel
 * and drives its menus. Each confirming dialog answer is made by calling the view model directly,
 * and each effect is then checked in the server's store, the toast, or the onBack and handleError
 * record. open must run first in every test because it sets mina, jun, the view model, the view
 * and the activity that the tests use.
 */
package postscreens

import androidx.lifecycle.SavedStateHandle
import app.chat.ModerationViewModel
import app.community3.CommunityRepositoryImpl
import app.model.ReportReason
import community.Grade
import dialog.DeleteCommentDialogState
import dialog.RepeatReportUserBlockDialogState
import dialog.ReportCommentDialogState
import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import network.community.model.PostType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.Community
import server.Post
import server.Reply
import server.User

/**
 * The post screen's menus over its view model and the server: the writer deletes the post, a post reported before
 * offers to block its writer, the manager moves the post, a comment is liked, reported (its writer blocked) and deleted.
 * The dialogs' answers go to the view model as the dialogs hand them on.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPostActionsTest {
    private val server = AppStart.startServer()
    /**
     * open's screen records each onBack as "back" and each error as "error" plus the error, so a
     * test can assert that the screen left with no error.
     */
    private val calls = mutableListOf<String>()
    private lateinit var mina: User
    private lateinit var jun: User
    private lateinit var viewModel: ModerationViewModel

    @After
    fun stop() = AppStart.stop(server)

    /** The signed-in mina and jun in a community ([minaManages]: mina is its manager), and the post's screen. */
    private fun open(minaManages: Boolean, writer: () -> User, reply: Post.() -> Unit = {}): Post {
        // Signing in makes mina the current user; jun is a second user who joins the same
        // community.
        val component = AppStart.signIn(server)
        mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        // minaManages chooses whether mina or jun is the community's manager. Both join as members
        // now.
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, if (minaManages) mina.id else jun.id).also {
            it.members[mina.id] = Instant.now()
            it.members[jun.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        // writer is a lambda because mina and jun are set only inside open.
        val post = Post(server.store.newId(), community, writer(), "The post", "Hello owls", 0, false, emptyList()).also { server.store.posts += it }
        // reply runs on the post before the view model exists, so the likes, replies and reports
        // it adds are there on the first load.
        post.reply()
        viewModel = ModerationViewModel(
            SavedStateHandle(mapOf("communityId" to community.id.toString(), "postId" to post.id.toString())),
            component.themeProvider.get() as CommunityRepositoryImpl,
        )
        val activity = AppStart.show {
            CommunityPostScreen(
                viewModel = viewModel,
                onBack = { calls += "back" },
                navigateToCommunityEditPostForm = { _, _ -> },
                navigateToUserInfo = { _, _ -> },
                navigateToCommunityPostComments = { _, _, _ -> },
                navigateToCommunityPostReplies = { _, _, _ -> },
                handleError = { calls += "error $it" },
            )
        }
        AppStart.shows(activity, "Hello owls")
        // Waiting for a grade other than Guest ensures the membership has loaded before a test
        // taps a menu.
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.myGrade != Grade.Guest })
        view = activity.window.decorView
        this.activity = activity
        return post
    }

    private lateinit var view: android.view.View
    private lateinit var activity: android.app.Activity

    @Test
    fun theWriterDeletesThePostAndTheScreenLeaves() {
        val post = open(false, { mina })
        AppStart.tapText(view, "Delete")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.deletePostDialogState != null })
        // Confirming the delete dialog is done by calling the view model directly.
        viewModel.deletePost()
        // The screen leaves through onBack once the post is deleted, and no error was handled.
        assertTrue(AppStart.awaitScreen(activity) { calls == listOf("back") })
        assertTrue(post.deleted)
        assertEquals(activity.getString(R.string.popup_delete_post_done), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theShareSheetTakesThePostsLink() {
        val post = open(false, { jun })
        AppStart.tapText(view, "Share")
        // The share handler starts the sheet from the screen's scope.
        assertTrue(AppStart.awaitScreen(activity) { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null })
        val chooser = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        // The started activity is the chooser, and it carries the send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.endsWith("/posts/${post.id}"))
    }

    @Test
    fun aPostReportedBeforeOffersToBlockItsWriter() {
        val post = open(false, { jun })
        // A report from another id is already on the post, so mina's report counts as a repeat and
        // brings up the offer to block.
        post.reports += 999L
        AppStart.tapText(view, "Report")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.reportPostDialogState is ReportCommentDialogState.Show })
        viewModel.reportPost(viewModel.uiState.value.reportPostDialogState as ReportCommentDialogState.Show, ReportReason.Spamming, "")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.repeatReportPostUserBlockDialogState is RepeatReportUserBlockDialogState.Show })
        // The report dialog is back to Idle once the block offer opens, and the server records
        // mina's report.
        assertEquals(ReportCommentDialogState.Idle, viewModel.uiState.value.reportPostDialogState)
        assertTrue(mina.id in post.reports)

        // The id to block is taken from the dialog state; blocking it puts jun in mina's rejected
        // list and leaves the screen.
        viewModel.blockPostWriter((viewModel.uiState.value.repeatReportPostUserBlockDialogState as RepeatReportUserBlockDialogState.Show).userId)
        assertTrue(AppStart.awaitScreen(activity) { calls == listOf("back") })
        assertTrue(jun.id in mina.rejected)
    }

    @Test
    fun theManagerMovesThePostToAnotherCategory() {
        // Here mina manages the community and jun writes the post.
        val post = open(true, { jun })
        AppStart.tapText(view, "Change category")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.showPostCategoryModalBottomSheet })
        viewModel.changePostCategory(PostType.Info)
        assertTrue(AppStart.awaitScreen(activity) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.moved_category) })
        // The server stores the type's code, while the view model keeps the PostType. calls stays
        // empty because nothing left the screen or failed.
        assertEquals(PostType.Info.code, post.postType)
        assertEquals(PostType.Info, viewModel.uiState.value.postCategory)
        assertTrue(calls.toString(), calls.isEmpty())
    }

    @Test
    fun aCommentIsLikedThenItsOwnWriterDeletesIt() {
        lateinit var reply: Reply
        // The post gets one like from another id, so its label reads "Likes 1" and the only "Likes
        // 0" on screen belongs to mina's comment.
        open(false, { jun }) { likes += 999L; reply = Reply(server.store.newId(), mina, "Mine", 0, 0).also { thread.replies += it } }
        AppStart.shows(activity, "Mine")
        AppStart.tapText(view, "Likes 0")
        assertTrue(AppStart.awaitScreen(activity) { mina.id in reply.likes })

        // jun writes the post, so the Delete tapped here is the one on mina's own comment.
        AppStart.tapText(view, "Delete")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.deleteCommentDialogState is DeleteCommentDialogState.Show })
        viewModel.deleteComment(viewModel.uiState.value.deleteCommentDialogState as DeleteCommentDialogState.Show)
        // composeNode returns null once the comment has gone from the screen.
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(view, "Mine") == null })
        assertTrue(reply.deleted)
        assertEquals(activity.getString(R.string.comment_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCommentReportedBeforeOffersToBlockItsWriterWhoWroteThePost() {
        lateinit var reply: Reply
        // jun writes both the post and the comment, and the comment already carries a report from
        // another id.
        open(false, { jun }) { reply = Reply(server.store.newId(), jun, "Buy now", 0, 0).also { thread.replies += it; it.reports += 999L } }
        AppStart.shows(activity, "Buy now")
        // The post's own Report comes first on the screen: the comment's row hands this comment on.
        viewModel.onReportCommentClick(community.CommunityComment(id = reply.id.toString(), writerId = jun.id.toString(), writerNickname = "jun"))
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.reportCommentDialogState is ReportCommentDialogState.Show })
        viewModel.reportComment(viewModel.uiState.value.reportCommentDialogState as ReportCommentDialogState.Show, ReportReason.Spamming, "")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.repeatReportCommentUserBlockDialogState is RepeatReportUserBlockDialogState.Show })
        // mina's report reaches the comment on the server before the block offer is answered.
        assertTrue(mina.id in reply.reports)

        viewModel.blockCommentWriter((viewModel.uiState.value.repeatReportCommentUserBlockDialogState as RepeatReportUserBlockDialogState.Show).userId)
        // Blocking the comment's writer also leaves the screen, and jun ends up in mina's rejected
        // list.
        assertTrue(AppStart.awaitScreen(activity) { calls == listOf("back") })
        assertTrue(jun.id in mina.rejected)
    }
}
