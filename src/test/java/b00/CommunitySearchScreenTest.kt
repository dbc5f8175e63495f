package b00

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.api2.CommunityApi2
import app.artist.CommunityRepository
import app.home.SearchCommunityViewModel
import app.pagestate.CommunityViewModel
import app.ui2.AppComponent
import kotlinx.coroutines.Dispatchers
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Community
import url.UrlProvider

/** The other version's community search (nothing in this program opens it), over its Koin view models and the server. */
@RunWith(RobolectricTestRunner::class)
class CommunitySearchScreenTest {
    private val server = AppStart.startServer()
    private val component = AppStart.signIn(server)
    private val client = AppStart.ktorClient(server.store.usersByToken.values.single { it.nickName == "mina" }.token)

    @After
    fun stop() {
        stopKoin()
        client.close()
        AppStart.stop(server)
    }

    /** A typed keyword shows the communities it finds, not the others; a found one's tap opens it once the server lets in. */
    @Test
    fun aKeywordFindsTheCommunitiesAndATapOpensOne() {
        val (owls, larks) = listOf("Night owls", "Morning larks").map { name ->
            Community(server.store.newId(), server.store.artist(2), name, "", false, 0).also { server.store.communities[it.id] = it }
        }
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val api = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, client)
        val favorites = AppComponent.createFavoriteArtistRepository(component)
        val search = SearchCommunityViewModel(CommunityRepository(api), favorites)
        startKoin { modules(module {
            viewModel { search }
            viewModel { CommunityViewModel(api) }
        }) }
        val opened = mutableListOf<String>()
        val activity = AppStart.show {
            KoinContext {
                communitySearchScreen(onNavigationClick = {}, navigateToCommunityMain = { opened += it },
                    navigateToCreateCommunitySearchArtist = {}, handleError = { throw it })
            }
        }
        // Opened, the screen loads the lists: the popular ones hold both.
        assertTrue(AppStart.awaitScreen(activity) { search.uiState.value.popularCommunities.map { it.name }.containsAll(listOf(owls.name, larks.name)) })
        fun field(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull { field(it) }
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        field(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("owl"))
        AppStart.shows(activity, owls.name)
        assertEquals(null, AppStart.composeNode(activity.window.decorView, larks.name))
        AppStart.tapText(activity.window.decorView, owls.name)
        assertTrue(AppStart.awaitScreen(activity) { opened.isNotEmpty() })
        assertEquals(listOf(owls.id.toString()), opened)
    }
}
