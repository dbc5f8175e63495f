/*
 * Seeds a community with two members and posts or replies from each, then reads the my-activity
 * view model's paged lists through a PagingDataPresenter on the Main dispatcher. Each test
 * launches collection in the view model's scope, so every PagingData the view model emits reaches
 * the same presenter. A local helper idles the main looper until refresh has finished and the
 * items pass a check. Deleting follows the view model's order: a delete click sets the Shown
 * dialog state, and that state goes to the delete call. The test then checks the list, the store
 * flag, the Hidden state and the single event.
 */
package app.community5

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.community3.CommunityRepositoryImpl
import app.community.myactivity.DeleteCommentDialogState
import app.community.myactivity.DeletePostDialogState
import app.community2.CommunityPostItem
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Community
import community.CommunityMyComment
import server.Post
import server.Reply

/**
 * The other version's my-activity view model (nothing in this program opens it) as its
 * screen drives it: the user's own posts and comments come from the server, and a confirmed delete removes one there.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityMyActivityViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theUsersPostsComeFromTheServerAndDeleteRemovesOne() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        val jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.members[mina.id] = Instant.now()
            it.members[jun.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val mine = Post(server.store.newId(), community, mina, "Mine", "", 0, false, emptyList())
        server.store.posts += mine
        server.store.posts += Post(server.store.newId(), community, jun, "Jun's", "", 0, false, emptyList())
        val viewModel = CommunityMyActivityViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString())), repository)
        // The event hook does nothing; the test reads only snapshot(), which the presenter keeps
        // up to date itself.
        val presenter = object : PagingDataPresenter<CommunityPostItem>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CommunityPostItem>) = Unit
        }
        viewModel.viewModelScope.launch { viewModel.posts.collect { presenter.collectFrom(it) } }
        // Requiring the predicate as well as NotLoading keeps the wait going past a refresh that
        // has not yet shown the expected change; the flow's value is null before any load state
        // arrives.
        fun titlesWhen(done: (List<String>) -> Boolean): List<String> {
            assertTrue(AppStart.await {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                presenter.loadStateFlow.value?.refresh is LoadState.NotLoading && done(presenter.snapshot().items.map { it.title })
            })
            return presenter.snapshot().items.map { it.title }
        }
        // Only the signed-in user's post is listed, although the store also holds the other
        // member's post.
        assertEquals(listOf("Mine"), titlesWhen { it.isNotEmpty() })

        viewModel.onPostDeleteClick(mine.id.toString())
        // The cast throws ClassCastException if the click left the dialog in any state other than
        // Shown.
        viewModel.deletePost(viewModel.uiState.value.deletePostDialogState as DeletePostDialogState.Shown)
        assertEquals(emptyList<String>(), titlesWhen { it.isEmpty() })
        // The store keeps the post and sets its deleted flag.
        assertTrue(mine.deleted)
        assertEquals(DeletePostDialogState.Hidden, viewModel.uiState.value.deletePostDialogState)
        assertEquals(listOf(PostDeleteEvent.PostDeleteDone), viewModel.uiState.value.navigationEvents)
    }

    @Test
    fun theUsersCommentsOpenTheirPostAndDeleteRemovesOne() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        val jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.members[mina.id] = Instant.now()
            it.members[jun.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val post = Post(server.store.newId(), community, jun, "Jun's", "", 0, false, emptyList()).also { server.store.posts += it }
        // One reply is by the signed-in user and one by the other member; only the first should be
        // listed as a comment.
        val reply = Reply(server.store.newId(), mina, "Nice one", 0, 0).also { post.thread.replies += it }
        post.thread.replies += Reply(server.store.newId(), jun, "Thanks", 0, 0)
        val viewModel = CommunityMyActivityViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString())), repository)
        val presenter = object : PagingDataPresenter<CommunityMyComment>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CommunityMyComment>) = Unit
        }
        viewModel.viewModelScope.launch { viewModel.comments.collect { presenter.collectFrom(it) } }
        fun commentsWhen(done: (List<CommunityMyComment>) -> Boolean): List<CommunityMyComment> {
            assertTrue(AppStart.await {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                presenter.loadStateFlow.value?.refresh is LoadState.NotLoading && done(presenter.snapshot().items)
            })
            return presenter.snapshot().items
        }
        val comment = commentsWhen { it.isNotEmpty() }.single()
        // The comment carries its reply's text and the post id as a string.
        assertEquals(listOf("Nice one", post.id.toString()), listOf(comment.content, comment.postId))

        // Its post is there: it opens; gone: the deleted dialog instead.
        viewModel.onCommentClick(comment)
        // Both conditions matter: the event must arrive and the access check must have finished.
        assertTrue(AppStart.await { viewModel.uiState.value.navigationEvents.isNotEmpty() && !viewModel.uiState.value.isPostCommentAccessChecking })
        assertEquals(listOf(NavigateToPost(community.id.toString(), post.id.toString())), viewModel.uiState.value.navigationEvents)
        // Clearing the event makes the later empty-events check refer to the second click alone.
        viewModel.dismissFirstEvent()
        // Flagging the stored post makes the next click find it gone, which shows the dialog and
        // sends no event.
        post.deleted = true
        viewModel.onCommentClick(comment)
        assertTrue(AppStart.await { viewModel.uiState.value.isDeletedPostDialogVisible && !viewModel.uiState.value.isPostCommentAccessChecking })
        assertTrue(viewModel.uiState.value.navigationEvents.isEmpty())
        // Restores the flag before the comment delete below.
        post.deleted = false

        viewModel.onCommentDeleteClick(comment.postId, comment.id)
        // As with posts, the click's Shown state is cast and passed to the delete call.
        viewModel.deleteComment(viewModel.uiState.value.deleteCommentDialogState as DeleteCommentDialogState.Shown)
        assertEquals(emptyList<CommunityMyComment>(), commentsWhen { it.isEmpty() })
        // The stored reply's deleted flag is set.
        assertTrue(reply.deleted)
        assertEquals(DeleteCommentDialogState.Hidden, viewModel.uiState.value.deleteCommentDialogState)
        assertEquals(listOf(PostDeleteEvent.CommentDeleted), viewModel.uiState.value.navigationEvents)
    }
}
