/*
 * Drives CommentsViewModel, built over the component's community repository and user API, against
 * a stub server. The tests seed it with a community, a post by a second user and its replies. The
 * first test shows the screen in an activity, types and sends through the views, and checks the
 * server's replies, the list, the toast and the cleared input. The second calls the view model
 * directly to report a reply, like one's own reply, and send past a reply limit. Server results
 * are read from the same store objects the tests created, without a request.
 */
package app.screen.compose

import androidx.lifecycle.SavedStateHandle
import app.community3.CommunityRepositoryImpl
import app.ui2.AppComponent
import app.community.comment.CannotLikeOwnPost
import app.model.ReportReason
import comments.CommentsViewModel
import community.CommunityComment
import dialog.CleanCampaignDialogState
import dialog.ReportCommentDialogState
import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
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
 * The other version's post comments screen (CommunityPostCommentsNavRoute; nothing in this program opens it) over its
 * view model and the server: the post's comments show, and a comment typed and sent reaches the server and the list;
 * a report hides its comment, and the clean campaign's limit refuses a send.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityCommentsScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun commentsShowAndASentCommentJoinsThem() {
        val component = AppStart.signIn(server)
        // The signed-in user's server record; first throws if no user has that nickname.
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        // A second user writes the post and the seeded reply, so mina is a member commenting on
        // someone else's post.
        val jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        val post = post(jun, mina)
        // Seeded before the view model exists, so its first load already includes this reply.
        post.thread.replies += Reply(server.store.newId(), jun, "First!", 0, 0)
        val viewModel = viewModel(component, post)
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show {
            showCommunityComments(viewModel = viewModel, onNavigationClick = {}, navigateToUserInfo = { _, _ -> },
                navigateToCommunityPostReplies = { _, _, _ -> }, handleUrl = {}, handleError = { errors += it })
        }
        AppStart.shows(activity, "First!")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.hasMore })

        AppStart.typeText(activity.window.decorView, "Write a comment", "Hello there")
        // Confirms the typed text reached the view model before Send is tapped.
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.inputText == "Hello there" })
        AppStart.tapText(activity.window.decorView, "Send")
        AppStart.shows(activity, "Hello there")
        // The toast is compared with the app's string resource, not a literal.
        assertTrue(AppStart.awaitScreen(activity) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.comment_added) })
        // The server's own reply list gains the sent text after the seeded reply.
        assertEquals(listOf("First!", "Hello there"), post.thread.replies.map { it.content })
        assertEquals("", viewModel.uiState.value.inputText)
        // errors.toString() as the message prints any error that reached handleError.
        assertTrue(errors.toString(), errors.isEmpty())
    }

    /** A reported comment is reported on the server and hidden; a send past the clean campaign's reply limit shows its wait, the text kept. */
    @Test
    fun aReportHidesTheCommentAndTheReplyLimitShowsTheWait() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        val jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        val post = post(jun, mina)
        val reply = Reply(server.store.newId(), jun, "Buy now", 0, 0).also { post.thread.replies += it }
        val viewModel = viewModel(component, post)
        // Opens the report dialog for this reply; the next line casts its state to Show, so it
        // throws if the dialog did not open.
        viewModel.onReportClick(CommunityComment(id = reply.id.toString(), writerId = jun.id.toString(), writerNickname = "jun", content = "Buy now"))
        viewModel.reportComment(viewModel.uiState.value.reportCommentDialogState as ReportCommentDialogState.Show, ReportReason.Spamming, "")
        // The report runs asynchronously, so await polls until the reply's id is among the hidden
        // ones.
        assertTrue(AppStart.await { reply.id.toString() in viewModel.uiState.value.hiddenCommentIds })
        // The server holds exactly one report, from mina.
        assertEquals(setOf(mina.id), reply.reports)
        assertEquals(ReportCommentDialogState.Idle, viewModel.uiState.value.reportCommentDialogState)
        // One's own comment is not liked: the refusal's toast is queued and the server has no like.
        val own = Reply(server.store.newId(), mina, "Mine", 0, 0).also { post.thread.replies += it }
        viewModel.onLikeClick(CommunityComment(id = own.id.toString(), writerId = mina.id.toString(), writerNickname = "mina", content = "Mine", isMine = true))
        // userModel holds the queued message, and it must be exactly CannotLikeOwnPost.
        assertEquals(listOf(CannotLikeOwnPost), viewModel.uiState.value.userModel)
        assertTrue(own.likes.isEmpty())

        // With "Mine" this gives mina five replies on the post and six replies in total; the next
        // send is expected to be refused.
        repeat(4) { post.thread.replies += Reply(server.store.newId(), mina, "Mine $it", 0, 0) }
        viewModel.onInputTextChange("One more")
        viewModel.onSendClick()
        assertTrue(AppStart.await { viewModel.uiState.value.cleanCampaignDialogState is CleanCampaignDialogState.Show })
        // The refused text stays in the input, and the server still has six replies.
        assertEquals("One more", viewModel.uiState.value.inputText)
        assertEquals(6, post.thread.replies.size)
    }

    /**
     * Creates a community on artist 3 with both users as members joined now, registers it in the
     * store, and adds a post by writer to it.
     */
    private fun post(writer: User, member: User): Post {
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, writer.id).also {
            it.members[member.id] = Instant.now()
            it.members[writer.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        return Post(server.store.newId(), community, writer, "Jun's", "", 0, false, emptyList()).also { server.store.posts += it }
    }

    /**
     * Route arguments are strings in the SavedStateHandle; the provider's object is cast to
     * CommunityRepositoryImpl, the type the view model takes.
     */
    private fun viewModel(component: AppComponent, post: Post) = CommentsViewModel(
        SavedStateHandle(mapOf("communityId" to post.community.id.toString(), "postId" to post.id.toString(), "myGradeArg" to "Member")),
        component.themeProvider.get() as CommunityRepositoryImpl, AppComponent.createUserApi(component),
    )
}
