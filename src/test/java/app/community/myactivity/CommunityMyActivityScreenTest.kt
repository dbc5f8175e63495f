/*
 * Seeds the test server with a community holding two members, one post by each and a reply by the
 * signed-in user on the other member's post. It then composes the activity screen over two view
 * models. One takes the community id from saved state. The other checks access through a Ktor
 * client that sends the signed-in user's token to the same server. The navigation callback records
 * every post opened, and the test checks which community and post ids arrive. The client is kept
 * in a field so the teardown can close it.
 */
package app.community.myactivity

import androidx.lifecycle.SavedStateHandle
import app.api2.CommunityApi2
import app.community.mapping.CommunityRepository
import app.community3.CommunityRepositoryImpl
import app.community5.CommunityMyActivityViewModel
import app.community8.CommunityPostViewModel
import app.device.HttpClientConfigurator
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Community
import server.Post
import server.Reply
import url.UrlProvider

/**
 * The other version's my-activity screen (no route of this program opens it) over its view models and the server: the
 * posts tab lists the user's posts and a tap opens one once checked; the comments tab lists their comments, and a
 * tap opens the comment's post.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityMyActivityScreenTest {
    private val server = AppStart.startServer()
    /**
     * Nullable so the teardown still works when the test fails before the client is built.
     */
    private var client: HttpClient? = null

    @After
    fun stop() {
        // The client is closed while the server it points at is still running.
        client?.close()
        AppStart.stop(server)
    }

    @Test
    fun theTabsListTheUsersPostsAndCommentsAndOpenTheirPosts() {
        val impl = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        // The entry's key is the user's token; it becomes the Authorization header below, so both
        // paths to the server act as mina.
        val (token, mina) = server.store.usersByToken.entries.first { it.value.nickName == "mina" }
        val jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        // Both users are added as members with the current time, and the community is stored under
        // its id so the server can find it.
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.members[mina.id] = Instant.now()
            it.members[jun.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        val mine = Post(server.store.newId(), community, mina, "Mine", "", 0, false, emptyList()).also { server.store.posts += it }
        val juns = Post(server.store.newId(), community, jun, "Jun's", "", 0, false, emptyList()).also { server.store.posts += it }
        // mina's reply on jun's post is the comment the comments tab must list; tapping it must
        // lead to jun's post, not to mina's.
        juns.thread.replies += Reply(server.store.newId(), mina, "Nice one", 0, 0)
        val http = HttpClient(OkHttp) {
            // Applies the app's client setup with a JSON parser that ignores unknown keys, then
            // adds the token header to every request.
            HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
            defaultRequest { header("Authorization", token) }
        }.also { client = it }
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        // The access view model's repository pairs the HTTP API with the app's community
        // repository.
        val access = CommunityPostViewModel(CommunityRepository(CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, http), impl))
        val communityId = community.id.toString()
        // The community id reaches this view model only through the saved-state key, as a string.
        val viewModel = CommunityMyActivityViewModel(SavedStateHandle(mapOf("communityId" to communityId)), impl)
        // Each opening records a pair of strings: community id, then post id.
        val opened = mutableListOf<Pair<String, String>>()
        val activity = AppStart.show {
            CommunityPostDetailScreen(viewModel = viewModel, accessViewModel = access, onNavigationClick = {},
                navigateToCommunityPostDetail = { c, p -> opened += c to p }, handleUrl = {}, onBanned = {}, handleError = { throw it })
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Mine")
        AppStart.tapText(view, "Mine")
        // The post opens only after the access check completes, so the test waits for the callback
        // instead of asserting right after the tap.
        assertTrue(AppStart.awaitScreen(activity) { opened.isNotEmpty() })
        assertEquals(listOf(communityId to mine.id.toString()), opened)

        AppStart.tapText(view, "Comments")
        AppStart.shows(activity, "Nice one")
        AppStart.tapText(view, "Nice one")
        // Waits for the second opening and for the view model's queued navigation events to be
        // drained, so no further opening is pending.
        assertTrue(AppStart.awaitScreen(activity) { opened.size == 2 && viewModel.uiState.value.navigationEvents.isEmpty() })
        // The comment leads to the post it was written on, jun's, even though mina wrote the
        // comment.
        assertEquals(communityId to juns.id.toString(), opened[1])
    }
}
