/*
 * Builds a community home for the user "mina" against the local server and checks it across
 * several tests. home() signs in and creates jun as the community's manager. It seeds three posts
 * by jun and builds a client that carries mina's token. It then shows CommunityMainScreen with
 * callbacks that record the posts opened and the write forms requested. The tests change the
 * server store directly (members, join rewards, attendance) and check that the screen, toasts,
 * dialogs and view-model state follow those changes.
 */
package communityhelpers

import androidx.lifecycle.SavedStateHandle
import app.api2.CommunityApi2
import app.community.PostDetailViewModel
import app.community.join.CommunityJoinViewModel
import app.community.mapping.CommunityRepository
import app.community3.CommunityRepositoryImpl
import app.community8.CommunityPostViewModel
import app.device.HttpClientConfigurator
import androidx.compose.ui.Modifier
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Community
import server.JoinReward
import server.Post
import url.UrlProvider

/**
 * The other version's community home (no route of this program opens it) over its view models and the server: the
 * community's info and its posts show, a category tab lists its posts only and a post opens once checked; a
 * non-member's join makes them a member, with the join's toast.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityMainScreenTest {
    private val server = AppStart.startServer()
    /**
     * Kept in a field so stop() can close it; stays null in a test that never calls home().
     */
    private var client: HttpClient? = null

    @After
    fun stop() {
        client?.close()
        AppStart.stop(server)
    }

    /**
     * Bundles what the tests inspect: the activity for view lookups, the view models, and the
     * lists that the navigation callbacks fill.
     */
    private class Home(
        val activity: android.app.Activity, val viewModel: PostDetailViewModel, val opened: List<Pair<String, String>>,
        val written: List<String>, val join: CommunityJoinViewModel,
    )

    /** The home of a community that jun manages, shown to mina (a member when `member`); errors go to [onError]. */
    private fun home(member: Boolean, joinType: Int = 0, onError: (Throwable) -> Unit = { throw it }): Pair<Home, Community> {
        val impl = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        // Destructures the map entry: the key is mina's token and the value is her user record.
        val (token, mina) = server.store.usersByToken.entries.first { it.value.nickName == "mina" }
        val jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        // jun is always a member; mina is a member only when member is true, which gives the "2
        // members" the first test expects.
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, jun.id).also {
            it.members[jun.id] = Instant.now()
            if (member) it.members[mina.id] = Instant.now()
            it.joinType = joinType
            server.store.communities[it.id] = it
        }
        // Three posts give "3 posts" in the header; all are by jun, which is why the attendance
        // tab shows jun only through his check-in.
        Post(server.store.newId(), community, jun, "Rules of the house", "", -1, true, emptyList()).also { server.store.posts += it }
        Post(server.store.newId(), community, jun, "Good evening", "", 0, false, emptyList()).also { server.store.posts += it }
        Post(server.store.newId(), community, jun, "Concert dates", "", 1, false, emptyList()).also { server.store.posts += it }
        // defaultRequest sends mina's token with every request, so the server treats each call as
        // hers.
        val http = HttpClient(OkHttp) {
            HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
            defaultRequest { header("Authorization", token) }
        }.also { client = it }
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        // Only the write-access view model goes through CommunityApi2 over HTTP; the home and join
        // view models use the component's repository directly.
        val access = CommunityPostViewModel(CommunityRepository(CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, http), impl))
        // The community id goes into the SavedStateHandle as a string under "communityId".
        val viewModel = PostDetailViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString())), impl)
        val opened = mutableListOf<Pair<String, String>>()
        val written = mutableListOf<String>()
        val join = CommunityJoinViewModel(impl)
        val activity = AppStart.show {
            CommunityScreenHelpers.CommunityMainScreen(
                modifier = Modifier, viewModel = viewModel, navigator = join, repository = access,
                onBack = {}, navigateToCommunitySearchPost = { _, _ -> }, navigateToCommunityMyActivity = {},
                navigateToCommunityInfo = {}, navigateToCommunityManagement = {}, navigateToCommunityTalraRel = {},
                navigateToCommunityTalraRelDetail = { _, _, _ -> }, navigateToCommunityPostDetail = { c, p -> opened += c to p },
                navigateToUserInfoDialog = { _, _ -> }, navigateToCommunityWritePostForm = { c, _, _ -> written += c },
                onCommunityClosed = {}, handleError = onError,
            )
        }
        // The community is returned too, so tests can change its server-side state while the
        // screen is showing.
        return Home(activity, viewModel, opened, written, join) to community
    }

    @Test
    fun theHomeShowsTheCommunityAndItsPostsByTab() {
        val (home, community) = home(member = true)
        val view = home.activity.window.decorView
        AppStart.shows(home.activity, "Good evening")
        AppStart.shows(home.activity, "Concert dates")
        assertTrue(AppStart.composeNode(view, "Night owls") != null)
        assertTrue(AppStart.composeNode(view, "2 members · 3 posts") != null)

        AppStart.tapText(view, "Info")
        // Waits for "Good evening" to vanish after the Info tap before checking that "Concert
        // dates" still shows.
        assertTrue(AppStart.awaitScreen(home.activity) { AppStart.composeNode(view, "Good evening") == null })
        AppStart.shows(home.activity, "Concert dates")

        AppStart.tapText(view, "Concert dates")
        assertTrue(AppStart.awaitScreen(home.activity) { home.opened.isNotEmpty() })
        val concert = server.store.posts.first { it.title == "Concert dates" }
        // The callback records the community id and the post id, both as strings, in that order.
        assertEquals(listOf(community.id.toString() to concert.id.toString()), home.opened)
    }

    @Test
    fun aNonMembersJoinMakesThemAMember() {
        val (home, community) = home(member = false)
        val view = home.activity.window.decorView
        AppStart.shows(home.activity, "Join")
        // Before the join, mina has no Write button.
        assertNull(AppStart.composeNode(view, "Write"))
        AppStart.tapText(view, "Join")
        AppStart.shows(home.activity, "Write")
        assertEquals("You joined the community.", ShadowToast.getTextOfLatestToast())
        assertTrue(home.viewModel.uiState.value.isJoined)
        assertTrue(server.store.usersByToken.values.first { it.nickName == "mina" }.id in community.members)
    }

    @Test
    fun aJoinThatPaysShowsItsRewardPopup() {
        val (home, community) = home(member = false)
        // The reward is added before Join is tapped, so the join handled on the server sees it.
        community.joinRewards += JoinReward(50)
        AppStart.shows(home.activity, "Join")
        AppStart.tapText(home.activity.window.decorView, "Join")
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        // The expected title is built from the string resource, so it follows the app's text
        // rather than a literal.
        val title = "50 " + home.activity.getString(kr.landebex.solroro.R.string.gift_currency_solroro)
        assertTrue(AppStart.awaitScreen(home.activity) { dialog()?.let { AppStart.composeNode(it, title) } != null })
        assertTrue(AppStart.composeNode(dialog()!!, home.activity.getString(kr.landebex.solroro.R.string.dialog_community_reward_info)) != null)
    }

    @Test
    fun theAttendanceTabListsTodaysChecksAndItsRanking() {
        val (home, community) = home(member = true)
        val view = home.activity.window.decorView
        // Two checks by jun, one a day ago and one now: today's count is 1, while the ranking
        // counts both days, giving "jun (2)".
        community.attendance += community.managerId to Instant.now().minusSeconds(86_400)
        community.attendance += community.managerId to Instant.now()
        AppStart.shows(home.activity, "Good evening")

        AppStart.tapText(view, "Attendance")
        AppStart.shows(home.activity, "1 checked in today")
        assertTrue(AppStart.awaitScreen(home.activity) { AppStart.composeNode(view, "Good evening") == null })
        // jun's check (jun's posts are off this tab).
        AppStart.shows(home.activity, "jun")

        AppStart.tapText(view, "Ranking")
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(AppStart.awaitScreen(home.activity) { dialog()?.let { AppStart.composeNode(it, "Attendance ranking") } != null })
        // mina has no check-ins, so her days and rank are 0, and she is still listed second with
        // 0.
        assertTrue(AppStart.composeNode(dialog()!!, "My days: 0, my rank: 0\n1. jun (2)\n2. mina (0)") != null)
    }

    @Test
    fun theWriteButtonOpensTheFormOnlyWhenTheServerLetsTheUserWrite() {
        val (home, community) = home(member = true)
        val view = home.activity.window.decorView
        AppStart.shows(home.activity, "Write")
        AppStart.tapText(view, "Write")
        assertTrue(AppStart.awaitScreen(home.activity) { home.written.isNotEmpty() })
        assertEquals(listOf(community.id.toString()), home.written)

        // No longer a member on the server: the check refuses and the form does not open.
        community.members.remove(server.store.usersByToken.values.first { it.nickName == "mina" }.id)
        // The removal happens after Write already shows, so the refusal comes from the check at
        // tap time, and written stays at one entry.
        AppStart.tapText(view, "Write")
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(AppStart.awaitScreen(home.activity) { dialog()?.let { AppStart.composeNode(it, "Only members can write in this community") } != null })
        assertEquals(1, home.written.size)
    }

    @Test
    fun aCheckInListsTheUserOnceADay() {
        val (home, community) = home(member = true)
        val view = home.activity.window.decorView
        AppStart.shows(home.activity, "Good evening")
        AppStart.tapText(view, "Attendance")
        AppStart.shows(home.activity, "No one has checked in today")

        AppStart.tapText(view, "Check in")
        AppStart.shows(home.activity, "1 checked in today")
        AppStart.shows(home.activity, "mina")
        // Exactly one attendance record after the first check-in.
        assertEquals(1, community.attendance.size)

        AppStart.tapText(view, "Check in")
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(AppStart.awaitScreen(home.activity) { dialog()?.let { AppStart.composeNode(it, "You already checked in today") } != null })
        // The repeated check-in adds no record; the dialog is the only result.
        assertEquals(1, community.attendance.size)
    }

    @Test
    fun aRefusedJoinReachesTheErrorHandlerOnce() {
        val handled = mutableListOf<Throwable>()
        // joinType 2 makes the server refuse the join, and errors are collected instead of
        // rethrown.
        val (home, community) = home(member = false, joinType = 2, onError = { handled += it })
        val view = home.activity.window.decorView
        AppStart.shows(home.activity, "Join")
        AppStart.tapText(view, "Join")
        assertTrue(AppStart.awaitScreen(home.activity) { handled.isNotEmpty() && home.join.uiStateFlow.value.errors.isEmpty() })
        assertEquals(1, handled.size)
        assertTrue(server.store.usersByToken.values.first { it.nickName == "mina" }.id !in community.members)
    }

    @Test
    fun startObserversAsksAMemberNeitherToSignInNorToJoin() {
        val (home, community) = home(member = true)
        // A second view model, not attached to any screen, over the same repository, so
        // startObservers must be called by hand.
        val viewModel = PostDetailViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString())), home.viewModel.repository)
        viewModel.startObservers()
        // isJoined and an empty events list are read only after isInfoInit is true, so they
        // reflect the loaded info.
        assertTrue(AppStart.await { viewModel.uiState.value.isInfoInit })
        assertTrue(viewModel.uiState.value.isJoined)
        assertEquals(emptyList<Any>(), viewModel.uiState.value.events)
    }
}
