package app.feed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.community3.CommunityRepositoryImpl
import app.feed2.NavigateEvent
import app.feed2.NoNavigation
import community.CommunityPopularPostItem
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
import server.Post

/**
 * The other version's popular posts (its Compose screen's view model; nothing in this program opens it) as its screen
 * drives it: the list comes from the server, and a tapped post opens only where the user may enter.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPopularPostViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** The first page of the popular posts, as the screen's list shows them. */
    private fun firstPage(viewModel: CommunityPopularPostViewModel): List<CommunityPopularPostItem> {
        val presenter = object : PagingDataPresenter<CommunityPopularPostItem>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CommunityPopularPostItem>) = Unit
        }
        var loaded = false
        viewModel.viewModelScope.launch { viewModel.popularPosts.collect { presenter.collectFrom(it) } }
        viewModel.viewModelScope.launch { presenter.loadStateFlow.collect { if (it?.refresh is LoadState.NotLoading && presenter.size > 0) loaded = true } }
        assertTrue(AppStart.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            loaded
        })
        return presenter.snapshot().items.filterNotNull()
    }

    @Test
    fun thePopularPostsComeFromTheServerAndATappedOneOpensOnlyWhereTheUserMayEnter() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val store = server.store
        val mina = store.usersByToken.values.first { it.nickName == "mina" }
        val (open, shut) = listOf("Night owls", "Early birds").map {
            Community(store.newId(), store.artist(3), it, "", false, 0).also { c -> store.communities[c.id] = c }
        }
        shut.banned[mina.id] = Instant.now()
        store.posts += Post(store.newId(), open, mina, "Concert tonight", "", 0, false, emptyList()).also { it.likes += mina.id }
        store.posts += Post(store.newId(), shut, mina, "Members only", "", 0, false, emptyList())
        val viewModel = CommunityPopularPostViewModel(repository)
        val posts = firstPage(viewModel)
        assertEquals(listOf("Concert tonight", "Members only"), posts.map { it.title })

        // A post of a community that banned the user: the banned dialog, and nothing opens.
        viewModel.onPopularPostClick(posts[1])
        assertTrue(AppStart.await { viewModel.uiState.value.showCommunityBannedDialog && !viewModel.uiState.value.isPostAccessChecking })
        assertEquals(NoNavigation, viewModel.uiState.value.popularPostState)
        assertTrue(viewModel.uiState.value.errors.isEmpty())
        viewModel.communityBannedDialogShown()

        // An open one opens, handed on to the screen once.
        viewModel.onPopularPostClick(posts[0])
        assertTrue(AppStart.await { viewModel.uiState.value.popularPostState is NavigateEvent })
        val event = viewModel.uiState.value.popularPostState as NavigateEvent
        assertEquals(open.id.toString() to posts[0].id, event.communityId to event.postId)
        viewModel.onPostDetailNavigated()
        assertEquals(NoNavigation, viewModel.uiState.value.popularPostState)
        assertTrue(!viewModel.uiState.value.showCommunityBannedDialog && !viewModel.uiState.value.showPostDeletedDialog)
    }
}
