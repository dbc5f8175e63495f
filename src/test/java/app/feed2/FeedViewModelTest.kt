/*
 * Builds the feed view model through Koin from homeModule, using a signed-in component, and drives
 * it against the server started by AppStart. Each test seeds the server's store, calls the view
 * model, then polls uiState with settle. settle advances the Robolectric main looper 200 ms per
 * try, so work posted to the main thread gets to run. The view model is kept in a field so that
 * the @After method can cancel its scope before Koin and the server are stopped.
 */
package app.feed2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.community2.CommunityPostItem
import app.model.AppTerms
import app.ui2.AppComponent
import di.homeModule
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.cancel
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Community
import server.Post

/**
 * The other version's home feed view model (HomeRoute's; nothing in this program opens it) as the program's Koin
 * module (di.homeModule) makes it: every source over the app's repositories and the server.
 */
@RunWith(RobolectricTestRunner::class)
class FeedViewModelTest {
    private val server = AppStart.startServer()
    /**
     * Nullable because a test can fail before feed has built a view model.
     */
    private var viewModel: FeedViewModel? = null

    @After
    fun stop() {
        // Cancelled first, so no coroutine is still running when Koin and the server are stopped
        // after it.
        viewModel?.viewModelScope?.cancel()
        stopKoin()
        AppStart.stop(server)
    }

    private fun feed(component: AppComponent): FeedViewModel {
        // Koin is started once per test; the @After method's stopKoin makes this start possible
        // again for the next test.
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        // Fetched from the global Koin context, so the view model gets exactly the dependencies
        // the module declares.
        return GlobalContext.get().get<FeedViewModel>().also { viewModel = it }
    }

    /**
     * The result of await is asserted, so a condition that never holds fails the test instead of
     * passing silently.
     */
    private fun settle(done: () -> Boolean) = assertTrue(AppStart.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    })

    @Test
    fun theFeedShowsTheServersHomeAndEachTabsPosts() {
        val component = AppStart.signIn(server)
        val store = server.store
        val mina = store.usersByToken.values.first { it.nickName == "mina" }
        val club = Community(store.newId(), store.artist(3), "Night owls", "", true, 0).also { store.communities[it.id] = it }
        // The only post seeded, so both the recommended list and the popular list are expected to
        // hold exactly this title.
        store.posts += Post(store.newId(), club, mina, "Concert tonight", "", 0, false, emptyList())
        val viewModel = feed(component)
        viewModel.refresh()
        // Waits until all four parts are filled, because uiState can be read before any of its
        // loads has finished.
        settle {
            val state = viewModel.uiState.value
            state.corporationInfo.companyName == "Solroro" && state.appTerms.isNotEmpty() && state.communityPostTypes == FeedTab.entries &&
                state.recommendedPosts.isNotEmpty()
        }
        val state = viewModel.uiState.value
        // The term names must equal the store's term titles, in the same order.
        assertEquals(store.terms.map { it.title }, state.appTerms.map { (it as AppTerms).name })
        assertEquals(listOf("Concert tonight"), state.recommendedPosts.map { (it as CommunityPostItem).title })
        assertTrue(state.errors.isEmpty())

        viewModel.selectCommunityPostsType(FeedTab.Popular)
        // The popular list is checked only after the Popular tab is chosen and the list has
        // filled.
        settle { viewModel.uiState.value.popularPosts.isNotEmpty() }
        assertEquals(listOf("Concert tonight"), viewModel.uiState.value.popularPosts.map { (it as CommunityPostItem).title })
    }

    @Test
    fun aTappedPostOpensOnlyWhereTheUserMayEnter() {
        val component = AppStart.signIn(server)
        val store = server.store
        val viewModel = feed(component)
        val mina = store.usersByToken.values.first { it.nickName == "mina" }
        val (open, shut) = listOf("Night owls", "Early birds").map {
            Community(store.newId(), store.artist(3), it, "", false, 0).also { c -> store.communities[c.id] = c }
        }
        // Bans mina from the second community only.
        shut.banned[mina.id] = Instant.now()
        val seen = Post(store.newId(), open, mina, "Concert tonight", "", 0, false, emptyList()).also { store.posts += it }
        val hidden = Post(store.newId(), shut, mina, "Members only", "", 0, false, emptyList()).also { store.posts += it }

        // A post in the community that banned the user: the banned dialog is expected, and no
        // navigation.
        viewModel.onCommunityPostClick(shut.id, hidden.id)
        settle { viewModel.uiState.value.showCommunityBannedDialog && !viewModel.uiState.value.isPostAccessChecking }
        assertEquals(NoNavigation, viewModel.uiState.value.popularPostState)

        viewModel.onCommunityPostClick(open.id, seen.id)
        settle { viewModel.uiState.value.popularPostState is NavigateEvent }
        // The navigation event carries the community and post ids as strings.
        assertEquals(NavigateEvent(open.id.toString(), seen.id.toString()), viewModel.uiState.value.popularPostState)
        assertTrue(!viewModel.uiState.value.showPostDeletedDialog)
    }
}
