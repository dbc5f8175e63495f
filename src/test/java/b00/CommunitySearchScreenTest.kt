/*
 * Drives SearchCommunityViewModel through a CommunityApi2 that talks to the local server as the
 * signed-in user "mina". Each test adds communities to the server's store, calls refreshLists, and
 * then idles the main looper until popularCommunities contains them. The first test then collects
 * the paged community flow into an AsyncPagingDataDiffer. After a keyword is typed, it checks that
 * only the matching community is in the differ's snapshot. The second test checks that a community
 * stored as official is marked isOfficial in the popular list.
 */
package b00

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.api2.CommunityApi2
import app.artist.CommunityRepository
import app.community3.CommunityRepositoryImpl
import app.home.SearchCommunityViewModel
import app.ui2.AppComponent
import community.CommunityItem
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Community
import url.UrlProvider

/** The other version's community search (nothing in this program opens it), over its Koin view model and the server, as communitySearchScreen drives it. */
@RunWith(RobolectricTestRunner::class)
class CommunitySearchScreenTest {
    /**
     * Each test instance starts its own server, which stop() shuts down after the test.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** Opened, the lists load (the popular ones hold both); a typed keyword pages the communities it finds, not the others. */
    @Test
    fun aKeywordFindsTheCommunities() {
        val component = AppStart.signIn(server)
        // single throws unless exactly one stored user is named "mina", so this client carries
        // that user's token.
        val client = AppStart.ktorClient(server.store.usersByToken.values.single { it.nickName == "mina" }.token)
        // Both communities get fresh ids from newId and go into the store's communities map, which
        // is how the server comes to list them.
        val (owls, larks) = listOf("Night owls", "Morning larks").map { name ->
            Community(server.store.newId(), server.store.artist(2), name, "", false, 0).also { server.store.communities[it.id] = it }
        }
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val api = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, client)
        // The component's themeProvider must yield a CommunityRepositoryImpl, or the cast throws
        // ClassCastException.
        val search = SearchCommunityViewModel(CommunityRepository(api, component.themeProvider.get() as CommunityRepositoryImpl), AppComponent.createFavoriteArtistRepository(component))
        // Items match by id and compare by equality; the list callbacks do nothing because the
        // test reads only differ.snapshot().
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<CommunityItem>() {
            override fun areItemsTheSame(oldItem: CommunityItem, newItem: CommunityItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CommunityItem, newItem: CommunityItem) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        })
        // collectLatest cancels an unfinished submitData when a newer PagingData arrives, so after
        // a keyword change the differ follows the latest query; the collector ends when the view
        // model's scope does.
        search.viewModelScope.launch { search.communities.collectLatest { differ.submitData(it) } }
        // Each poll idles the main looper for 200 ms, so work posted to the main thread by the
        // view model and the differ runs before done() is checked.
        fun settled(done: () -> Boolean) = AppStart.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }
        // The screen's opening refresh: no keyword, so both lists.
        search.refreshLists()
        // On failure, the uiState's toString becomes the assertion message.
        assertTrue(search.uiState.value.toString(), settled { search.uiState.value.popularCommunities.map { it.name }.containsAll(listOf(owls.name, larks.name)) })
        search.onKeywordChange("owl")
        assertTrue(settled { differ.snapshot().items.isNotEmpty() })
        // "owl" matches "Night owls" but not "Morning larks", so the snapshot holds exactly one
        // name.
        assertEquals(listOf(owls.name), differ.snapshot().items.map { it!!.name })
        assertEquals(emptyList<Throwable>(), search.uiState.value.errors)
        client.close()
    }

    /** An official community shows as official in the popular list. */
    @Test
    fun anOfficialCommunityShowsAsOfficial() {
        val component = AppStart.signIn(server)
        val client = AppStart.ktorClient(server.store.usersByToken.values.single { it.nickName == "mina" }.token)
        val owls = Community(server.store.newId(), server.store.artist(2), "Night owls", "", true, 0).also { server.store.communities[it.id] = it }
        val api = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, object : UrlProvider { override suspend fun load() = server.baseUrl }, client)
        val search = SearchCommunityViewModel(CommunityRepository(api, component.themeProvider.get() as CommunityRepositoryImpl), AppComponent.createFavoriteArtistRepository(component))
        search.refreshLists()
        // The same polling as settled(), written inline: idle the looper, then look for the
        // official community by name.
        assertTrue(AppStart.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); search.uiState.value.popularCommunities.any { it.name == owls.name } })
        assertTrue(search.uiState.value.popularCommunities.single { it.name == owls.name }.isOfficial)
        client.close()
    }
}
