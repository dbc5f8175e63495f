package app.screen.compose

import androidx.lifecycle.SavedStateHandle
import app.community3.CommunityRepositoryImpl
import app.ui2.AppComponent
import comments.CommentsViewModel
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
 * The other version's post comments screen (CommunityPostCommentsNavRoute; nothing in this program opens it) over its
 * view model and the server: the post's comments show, and a comment typed and sent reaches the server and the list.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityCommentsScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun commentsShowAndASentCommentJoinsThem() {
        val component = AppStart.signIn(server)
        val repository = component.themeProvider.get() as CommunityRepositoryImpl
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        val jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, jun.id).also {
            it.members[mina.id] = Instant.now()
            it.members[jun.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val post = Post(server.store.newId(), community, jun, "Jun's", "", 0, false, emptyList()).also { server.store.posts += it }
        post.thread.replies += Reply(server.store.newId(), jun, "First!", 0, 0)
        val viewModel = CommentsViewModel(
            SavedStateHandle(mapOf("communityId" to community.id.toString(), "postId" to post.id.toString(), "myGradeArg" to "Member")),
            repository, AppComponent.createUserApi(component),
        )
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show {
            showCommunityComments(viewModel = viewModel, onNavigationClick = {}, navigateToUserInfo = { _, _ -> },
                navigateToCommunityPostReplies = { _, _, _ -> }, handleUrl = {}, handleError = { errors += it })
        }
        AppStart.shows(activity, "First!")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.hasMore })

        AppStart.typeText(activity.window.decorView, "Write a comment", "Hello there")
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.inputText == "Hello there" })
        AppStart.tapText(activity.window.decorView, "Send")
        AppStart.shows(activity, "Hello there")
        assertEquals(listOf("First!", "Hello there"), post.thread.replies.map { it.content })
        assertEquals("", viewModel.uiState.value.inputText)
        assertTrue(errors.toString(), errors.isEmpty())
    }
}
