package app.community3

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.community2.CommunityMemberItem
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

/**
 * The other version's community management (its Compose screen's view model; nothing in this program opens it) as its
 * screen drives it: the members waiting to be let in come from the server, page by page.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityManagementViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theWaitingMembersComeFromTheServer() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val manager = server.store.usersByToken.values.first { it.nickName == "mina" }
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, manager.id).also {
            it.members[manager.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val waiting = AppStart.newUser(server, "token-jun", "jun", "jun")
        community.waiting[waiting.id] = Instant.now()

        val viewModel = CommunityManagementViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString())), repository)
        val presenter = object : PagingDataPresenter<CommunityMemberItem>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CommunityMemberItem>) = Unit
        }
        viewModel.viewModelScope.launch { viewModel.members.collect { presenter.collectFrom(it) } }
        assertTrue(AppStart.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            presenter.snapshot().items.isNotEmpty()
        })
        assertEquals(listOf("jun"), presenter.snapshot().items.map { it.nickName })
        assertTrue(viewModel.uiState.value.errors.isEmpty())
    }
}
