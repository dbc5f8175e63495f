/*
 * Runs PhotoPostsScreen under Robolectric against the server from AppStart.startServer, using a
 * real OkHttp client signed in as the user "mina". The test seeds two posts by a second user and
 * builds a CommunityRepository from that client and the signed-in component's repository. It then
 * hands PhotoPostsScreen two view models whose SavedStateHandle arguments pick the post and
 * picture to open. It checks what is shown and turns off the guide, reading the stored preference
 * back. It fires the like through the semantics tree and taps the writer and title to capture the
 * navigation callbacks. The client is kept in a field so the @After step can close it before the
 * server stops.
 */
package app.serialization.extra

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.api2.CommunityApi2
import app.community.mapping.CommunityRepository
import app.community.photo.SignUpViewModel
import app.community3.CommunityRepositoryImpl
import app.community8.CommunityPostViewModel
import app.device.HttpClientConfigurator
import app.feature.screens.CommunityTalraRelViewModel
import app.preferences.PreferenceKeys
import app.preferences.appPreferencesStore
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Post
import url.UrlProvider

/**
 * The other version's photo trip detail (PhotoPostsScreen; no route of this program opens it) over its view models and
 * the server: it opens at the route's post, the trip's list follows it, its guide can be turned off, the like reaches
 * the server, and the writer's and the text's taps hand the ids on.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoPostsScreenTest {
    private val server = AppStart.startServer()
    /**
     * Nullable so that stop can skip closing when the test fails before the client is built.
     */
    private var client: HttpClient? = null

    @After
    fun stop() {
        client?.close()
        AppStart.stop(server)
    }

    /** The first shown Compose node under [view] described as [description]. */
    private fun described(view: View, description: String): SemanticsNode? {
        // Searches parent before children; a node matches when its content description list holds
        // an entry equal to description, since List.contains compares whole strings.
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) n else n.children.firstNotNullOfOrNull { find(it) }
        // A Compose root view searches its unmerged semantics tree, so nodes merged into a
        // clickable parent are still seen on their own. A ViewGroup tries its children in order,
        // and any other view yields null.
        return when (view) {
            is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { described(view.getChildAt(it), description) }
            else -> null
        }
    }

    @Test
    fun theTripOpensAtItsPostAndTheLikeReachesTheServer() {
        // The signed-in component's themeProvider must yield a CommunityRepositoryImpl, or the
        // cast fails the test with ClassCastException.
        val impl = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        // The token goes into the Authorization header, so the like is recorded for this user,
        // whose id is checked afterwards.
        val (token, user) = server.store.usersByToken.entries.first { it.value.nickName == "mina" }
        // A second user writes the posts, so the writer tap can be told apart from the signed-in
        // user by id.
        val writer = AppStart.newUser(server, "jay-token", "jay", "C2")
        val community = server.store.communities.values.first()
        val files = "${server.baseUrl}/files"
        // Two image URLs, so opening at image index 1 shows the indicator "2 / 2".
        val sunset = Post(server.store.newId(), community, writer, "Sunset", "At the pier", 0, false, listOf("$files/1.jpg", "$files/2.png"))
        server.store.posts += sunset
        // A one-picture post that precedes Sunset in the latest order, putting Sunset at
        // initialPostIndex 1.
        server.store.posts += Post(server.store.newId(), community, writer, "Harbor", "", 0, false, listOf("$files/3.jpg"))
        val http = HttpClient(OkHttp) {
            // The lenient Json lets the server's extra fields pass decoding.
            HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
            defaultRequest { header("Authorization", token) }
        }.also { client = it }
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        // The HTTP API resolves its base URL through urls on each load, so every call reaches the
        // test server.
        val repository = CommunityRepository(CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, http), impl)
        val communityId = community.id.toString()
        val store = RuntimeEnvironment.getApplication().appPreferencesStore
        // Newest first: Harbor, then Sunset, the route's post 1 at its second picture.
        val detail = SignUpViewModel(SavedStateHandle(mapOf("communityId" to communityId, "filterTypeArg" to "Latest",
            "initialPostIndex" to 1, "initialPostImageIndex" to 1)), Dispatchers.IO, repository, store)
        // Given only the community id, this view model's initial picture index is asserted to
        // follow the detail's index of 1.
        val trip = CommunityTalraRelViewModel(SavedStateHandle(mapOf("communityId" to communityId)), repository)
        val shownUsers = mutableListOf<Pair<String, String>>()
        val openedPosts = mutableListOf<Pair<String, String>>()
        // The navigation callbacks record their id pairs, and handleError rethrows so any reported
        // error fails the test.
        val activity = AppStart.show {
            PhotoPostsScreen(signUpViewModel = detail, photoPostsViewModel = trip, viewModel = CommunityPostViewModel(repository),
                onNavigationClick = {}, navigateToUserInfo = { c, u -> shownUsers += c to u },
                navigateToCommunityPostDetail = { c, p -> openedPosts += c to p }, onBanned = {}, handleError = { throw it })
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Sunset")
        AppStart.shows(activity, "2 / 2")
        assertTrue(AppStart.awaitScreen(activity) { trip.uiState.value.initialImageIndex == 1 })
        // The first-time guide, until "Don't show again".
        assertTrue(AppStart.awaitScreen(activity) { detail.uiState.value.showOnBoarding })
        detail.doNotShowOnBoardingAgain()
        // The DataStore write is asynchronous, so each poll reads the first stored value until the
        // key reads false.
        assertTrue(AppStart.awaitScreen(activity) { runBlocking { store.data.first()[PreferenceKeys.showTalraRelOnboarding] } == false })

        // The "Likes" description sits on a node without its own click action. The code walks up
        // its parents to the first node carrying OnClick and invokes that action directly. If no
        // node matches or no ancestor is clickable, first throws NoSuchElementException.
        generateSequence(described(view, "Likes")) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Checks the server's own post object, so the like must have gone over HTTP, and waits for
        // the request flag to drop.
        assertTrue(AppStart.awaitScreen(activity) { user.id in sunset.likes && !detail.uiState.value.isLikeRequesting })

        AppStart.tapText(view, "jay")
        // An empty event list shows the writer-tap event was consumed after the hand-off of
        // community id and writer id.
        assertTrue(AppStart.awaitScreen(activity) { shownUsers == listOf(communityId to writer.id.toString()) && detail.uiState.value.events.isEmpty() })
        AppStart.tapText(view, "Sunset")
        assertTrue(AppStart.awaitScreen(activity) { openedPosts == listOf(communityId to sunset.id.toString()) })
    }
}
