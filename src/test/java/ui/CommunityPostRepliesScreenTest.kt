/*
 * Shows CommunityPostRepliesScreen over a CommentViewModel on the component's
 * CommunityRepositoryImpl, for a comment and a reply seeded in the started server. It then types
 * and sends a new reply through the UI. The community, post, comment and reply are all stored
 * before the view model is built. The test waits for the Member grade before typing. After Send,
 * it checks the screen, the toast, the store's newest reply and the cleared input.
 */
package ui

import androidx.lifecycle.SavedStateHandle
import app.comments2.CommentViewModel
import app.community3.CommunityRepositoryImpl
import community.Grade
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

/**
 * The other version's replies screen (CommunityPostRepliesNavRoute) over its view model and the server: the comment and
 * its replies show, and a reply typed and sent reaches the server under the comment, naming its writer, and the list.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPostRepliesScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theRepliesShowAndASentReplyJoinsThem() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        // A second user owns the community, the post, the comment and the existing reply; the
        // signed-in user is only a member.
        val jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, jun.id).also {
            it.members[mina.id] = Instant.now()
            it.members[jun.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val post = Post(server.store.newId(), community, jun, "Jun's post", "", 0, false, emptyList()).also { server.store.posts += it }
        val comment = Reply(server.store.newId(), jun, "First!", 0, 0).also { post.thread.replies += it }
        // With upperId set to the comment's id and mentionId set to jun's id, this is a reply to
        // the comment, shown as "@jun Welcome all".
        post.thread.replies += Reply(server.store.newId(), jun, "Welcome all", comment.id, jun.id)
        val viewModel = CommentViewModel(
            SavedStateHandle(mapOf("communityId" to community.id.toString(), "postId" to post.id.toString(), "commentId" to comment.id.toString())),
            component.themeProvider.get() as CommunityRepositoryImpl,
        )
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show { CommunityPostRepliesScreen(viewModel = viewModel, onBack = {}, navigateToUserInfo = { _, _ -> }, handleError = { errors += it }) }
        val view = activity.window.decorView
        AppStart.shows(activity, "First!")
        AppStart.shows(activity, "@jun Welcome all")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.readOnlyState.value.myGrade == Grade.Member })

        AppStart.typeText(view, "Write a comment", "Thanks")
        // Waits for the typed text to reach the view model's state before Send, which sends the
        // state's text.
        assertTrue(AppStart.awaitScreen(activity) { viewModel.readOnlyState.value.inputText == "Thanks" })
        AppStart.tapText(view, "Send")
        // The sent reply mentions the comment's writer, jun, not its sender, so it shows as "@jun
        // Thanks".
        AppStart.shows(activity, "@jun Thanks")
        assertTrue(AppStart.awaitScreen(activity) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.comment_added) })
        // The newest entry in the thread is the one the server added on Send.
        val sent = post.thread.replies.last()
        // The reply was sent under the comment (upperId) and names the comment's writer
        // (mentionId).
        assertEquals(listOf("Thanks", comment.id, jun.id), listOf(sent.content, sent.upperId, sent.mentionId))
        // Sending clears the input text in the state.
        assertEquals("", viewModel.readOnlyState.value.inputText)
        assertTrue(errors.toString(), errors.isEmpty())
    }
}
