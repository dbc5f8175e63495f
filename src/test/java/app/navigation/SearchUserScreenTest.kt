package app.navigation

import app.api.FriendsApiImpl
import app.remote.ContextHolder
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.ArtistSearchViewModel
import url.UrlProvider

/** The other version's user search (SearchUserRoute; nothing in this program opens it), composed over its view model and the server's friend search. */
@RunWith(RobolectricTestRunner::class)
class SearchUserScreenTest {
    private val server = AppStart.startServer()
    private val me = AppStart.newUser(server, "search-token", "Seeker", "S1")
    private val client = AppStart.ktorClient(me.token)

    @After
    fun stop() {
        client.close()
        AppStart.stop(server)
    }

    /** A typed nickname finds the server's users holding it (not the searcher); a tap hands the user on to the transfer. */
    @Test
    fun aFoundUserGoesToTheTransfer() {
        val plum = AppStart.newUser(server, "plum-token", "Plum", "P1")
        AppStart.newUser(server, "pear-token", "Pear", "P2")
        val viewModel = ArtistSearchViewModel(ContextHolder(FriendsApiImpl(object : UrlProvider { override suspend fun load() = server.baseUrl }, client)))
        val picked = ArrayList<List<String>>()
        val errors = ArrayList<Throwable>()
        val activity = AppStart.show { SearchUserScreen({}, { id, name, image -> picked += listOf(id, name, image) }, { errors += it }, viewModel) }
        AppStart.typeText(activity.window.decorView, "Search friends by nickname", "pl")
        AppStart.shows(activity, "Plum")
        assertTrue(AppStart.composeNode(activity.window.decorView, "Pear") == null)
        AppStart.tapText(activity.window.decorView, "Plum")
        assertEquals(listOf(listOf(plum.id.toString(), "Plum", plum.profileImage)), picked)
        assertTrue(errors.isEmpty())
    }
}
