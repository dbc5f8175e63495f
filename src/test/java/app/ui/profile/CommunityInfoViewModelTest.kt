/*
 * Builds a community on the test server whose manager is mina, with three more members, tags and
 * one post, then shows the community screen. The screen's view model comes from Koin and reads the
 * community id from a route handle. The test checks the name, the tags, the member count and the
 * post, comment and like totals. A tap on the manager's name must report the manager's and the
 * community's ids through navigateToUserInfo. Each test starts its own server, and the teardown
 * stops Koin and that server.
 */
package app.ui.profile

import androidx.lifecycle.SavedStateHandle
import app.community3.CommunityRepositoryImpl
import app.farm.ui.CommunityScreen
import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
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
import server.Community
import server.Post

/**
 * The other version's community info screen (nothing in this program opens it) as its route would show it, its view model
 * from Koin: the community comes from the server; a tap on the manager opens their info.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityInfoViewModelTest {
    /**
     * A fresh server for each test instance; stop shuts it down after the test.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() {
        // Koin's global context must be stopped here, or the next test's startKoin fails because a
        // context is already started.
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun theScreenShowsTheServersCommunityAndOpensTheManagersInfo() {
        // The sign-in component's themeProvider is cast to the concrete repository; the cast
        // throws if the provider gives another type.
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val manager = server.store.usersByToken.values.first { it.nickName == "mina" }
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, manager.id).also {
            it.tags = listOf("night", "music")
            // Members are keyed by user id with their join instant; the manager is a member too.
            it.members[manager.id] = Instant.now()
            for (name in listOf("jun", "ara", "bo")) it.members[AppStart.newUser(server, "token-$name", name, name).id] = Instant.now()
            server.store.communities[it.id] = it
        }
        // The post's likes are the first two member ids the map yields, so the screen should total
        // two likes.
        server.store.posts += Post(server.store.newId(), community, manager, "Hello", "", 0, false, emptyList()).also { it.likes += community.members.keys.take(2) }
        // The route holds the community id as a string under communityId, as a navigation argument
        // would.
        val route = SavedStateHandle(mapOf("communityId" to community.id.toString()))
        startKoin { modules(module { viewModel { CommunityInfoViewModel(route, repository) } }) }
        // Set by the navigateToUserInfo callback as (user id, community id), and null until the
        // screen calls it.
        var userInfo: Pair<String, String>? = null
        val activity = AppStart.show {
            KoinContext {
                // handleError rethrows, so any load error fails the test instead of being
                // swallowed.
                CommunityScreen(onNavigationClick = {}, navigateToEditCommunityInfoForm = {}, navigateToCloseCommunity = {},
                    navigateToQuitCommunity = {}, navigateToUserInfo = { user, id -> userInfo = user to id }, handleError = { throw it })
            }
        }
        AppStart.shows(activity, "Night owls")
        AppStart.shows(activity, "night, music")
        // Members other than the manager: 3; one post, no comments, liked twice: each total beside its label.
        AppStart.shows(activity, "3 people")
        val texts = AppStart.screenTexts(activity)
        // Each total is taken as the screen text right after its label's text. If a label is
        // missing, indexOf gives -1 and the lookup reads the first text instead.
        assertEquals(listOf("1", "0", "2"), listOf(R.string.post, R.string.comment, R.string.like).map { texts[texts.indexOf(activity.getString(it)) + 1] })
        AppStart.tapText(activity.window.decorView, "mina")
        // Polls until the tap on the manager's name has passed the manager's id and the community
        // id, both as strings.
        assertTrue(AppStart.await { userInfo == manager.id.toString() to community.id.toString() })
    }
}
