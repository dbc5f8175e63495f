/*
 * Sets up a community managed by jun, with a post and one comment by jun, signs in as mina (a
 * member) and composes the post screen over ModerationViewModel. It checks that the post body and
 * comment show and that a like reaches the server. It also checks that the comment bar and the
 * comment's reply count hand on, in that order, to the navigation callbacks, with no error
 * handled.
 */
package postscreens

import androidx.lifecycle.SavedStateHandle
import app.chat.ModerationViewModel
import app.community3.CommunityRepositoryImpl
import community.Grade
import java.time.Instant
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Community
import server.Post
import server.Reply

/**
 * The other version's post screen (CommunityPostDetailNavRoute) over its view model and the server: the post and its
 * comments show, the like reaches the server, the comment bar hands on to the comments and a comment's replies to them.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPostScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun thePostShowsWithItsCommentsAndIsLiked() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        val jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        // jun is the manager, so mina, who is only a member, should get the Member grade.
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, jun.id).also {
            it.members[mina.id] = Instant.now()
            it.members[jun.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val post = Post(server.store.newId(), community, jun, "Jun's post", "Hello owls", 0, false, emptyList()).also { server.store.posts += it }
        // The single comment goes into the post's thread before the view model loads.
        val comment = Reply(server.store.newId(), jun, "First!", 0, 0).also { post.thread.replies += it }
        val viewModel = ModerationViewModel(
            SavedStateHandle(mapOf("communityId" to community.id.toString(), "postId" to post.id.toString())),
            component.themeProvider.get() as CommunityRepositoryImpl,
        )
        val calls = mutableListOf<String>()
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show {
            CommunityPostScreen(
                viewModel = viewModel,
                onBack = { calls += "back" },
                navigateToCommunityEditPostForm = { _, _ -> },
                navigateToUserInfo = { userId, _ -> calls += "user $userId" },
                navigateToCommunityPostComments = { _, postId, grade -> calls += "comments $postId $grade" },
                navigateToCommunityPostReplies = { _, _, commentId -> calls += "replies $commentId" },
                handleError = { errors += it },
            )
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Hello owls")
        AppStart.shows(activity, "First!")
        // Waiting for Member makes sure the grade has loaded, since it is passed on with the
        // comments route.
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.myGrade == Grade.Member })

        AppStart.tapText(view, "Likes 0")
        AppStart.shows(activity, "Likes 1")
        // The server's like set for the post holds exactly mina's id.
        assertEquals(setOf(mina.id), post.likes)

        // The comment bar hands on the post id and the viewer's grade.
        AppStart.tapText(view, "Write a comment")
        assertTrue(AppStart.awaitScreen(activity) { calls.size == 1 })
        // "Replies 0" is on the comment's row and hands on that comment's id.
        AppStart.tapText(view, "Replies 0")
        assertTrue(AppStart.awaitScreen(activity) { calls.size == 2 })
        assertEquals(listOf("comments ${post.id} Member", "replies ${comment.id}"), calls)
        // The errors list is put into the failure message so it shows what went wrong.
        assertTrue(errors.toString(), errors.isEmpty())
    }
}
