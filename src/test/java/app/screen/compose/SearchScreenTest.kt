/*
 * Shows SearchScreen with an ArtistSearchViewModel from a Koin module started in the test. The
 * view model's friend API reaches the stub server through a Ktor client that carries the searching
 * user's token. The test seeds three users, sets the search text through the field's semantics
 * action and checks which nicknames are listed. It then taps one and checks the id, name and image
 * handed to navigateToTransferSolroro.
 */
package app.screen.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.api.FriendsApiImpl
import app.remote.ContextHolder
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import search.ArtistSearchViewModel
import url.UrlProvider

/** The other version's nickname search for sending (nothing in this program opens it), over its Koin view model and the server's friend search. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val server = AppStart.startServer()
    /**
     * The searching user; the client below sends its token.
     */
    private val user = AppStart.newUser(server, "fan-token", "mina", "C1")
    private val client = AppStart.ktorClient(user.token)

    @After
    fun stop() {
        // Koin is global and startKoin fails while a context is running, so each test stops it.
        stopKoin()
        client.close()
        AppStart.stop(server)
    }

    /** A typed keyword lists the users whose nickname holds it, not the user; a tap hands on the one tapped. */
    @Test
    fun aKeywordListsTheMatchingUsersAndATapHandsOneOn() {
        val jiho = AppStart.newUser(server, "jiho-token", "Jiho", "C2")
        // Jina and Jiho hold "ji" and are expected in the list; only Jiho's record is kept, to
        // compare the tap.
        AppStart.newUser(server, "jina-token", "Jina", "C3")
        AppStart.newUser(server, "minji-token", "Minji", "C4")
        // load returns the stub server's base URL, so the API targets it.
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        startKoin { modules(module { viewModel { ArtistSearchViewModel(ContextHolder(FriendsApiImpl(urls, client))) } }) }
        var picked: Triple<Long, String, String>? = null
        val activity = AppStart.show {
            KoinContext { SearchScreen(onNavigationClick = {}, navigateToTransferSolroro = { id, name, image -> picked = Triple(id, name, image) }, handleError = { throw it }) }
        }
        AppStart.shows(activity, activity.getString(R.string.search_nickname_for_send))
        // The search field: the node that takes text.
        fun field(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull { field(it) }
        // Searches the view tree depth-first for the ViewRootForTest that hosts the Compose
        // content.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Sets "ji" by invoking SetText on the unmerged tree, without typing through the views.
        field(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ji"))
        AppStart.shows(activity, "Jina")
        AppStart.shows(activity, "Jiho")
        // No node shows the searching user's nickname.
        assertEquals(null, AppStart.composeNode(activity.window.decorView, "mina"))
        AppStart.tapText(activity.window.decorView, "Jiho")
        // The callback gets the tapped user's server id, nickname and profile image.
        assertEquals(Triple(jiho.id, "Jiho", jiho.profileImage), picked)
    }
}
