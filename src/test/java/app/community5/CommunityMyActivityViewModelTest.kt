package app.community5

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.community3.CommunityRepositoryImpl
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
import server.Post

/**
 * The other version's my-activity view model (its screen waits in pending; nothing in this program opens it) as its
 * screen drives it: the user's own posts come from the server, and a confirmed delete removes one there.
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
        val presenter = object : PagingDataPresenter<CommunityPostItem>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CommunityPostItem>) = Unit
        }
        viewModel.viewModelScope.launch { viewModel.posts.collect { presenter.collectFrom(it) } }
        fun titlesWhen(done: (List<String>) -> Boolean): List<String> {
            assertTrue(AppStart.await {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                presenter.loadStateFlow.value?.refresh is LoadState.NotLoading && done(presenter.snapshot().items.map { it.title })
            })
            return presenter.snapshot().items.map { it.title }
        }
        assertEquals(listOf("Mine"), titlesWhen { it.isNotEmpty() })

        viewModel.onPostDeleteClick(mine.id.toString())
        viewModel.deletePost(viewModel.uiState.value.deletePostDialogState as DeletePostDialogState.Shown)
        assertEquals(emptyList<String>(), titlesWhen { it.isEmpty() })
        assertTrue(mine.deleted)
        assertEquals(DeletePostDialogState.Hidden, viewModel.uiState.value.deletePostDialogState)
        assertEquals(listOf(PostDeleteEvent.PostDeleteDone), viewModel.uiState.value.navigationEvents)
    }
}
