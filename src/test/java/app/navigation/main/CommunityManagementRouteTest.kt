/*
 * Drives the main graph from a community's home to its management screen under Robolectric,
 * against a test server started for each test instance. openManagement seeds a community that the
 * signed-in user belongs to, with a second member. It can also switch the community to joining by
 * invitation with one pending invitation. It then starts Koin with the home module plus the
 * community home's view models, opens the home and taps Manage. Both tests start from that shared
 * path, and stop tears down Koin and the server after each test.
 */
package app.navigation.main

import app.api2.CommunityApi2
import app.community.PostDetailViewModel
import app.community.join.CommunityJoinViewModel
import app.community.navigation.CommunityMainNavRoute
import app.community3.CommunityRepositoryImpl
import app.community8.CommunityPostViewModel
import di.homeModule
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import server.Community
import server.Invitation
import url.UrlProvider

/**
 * The other version's main graph: a community's manager taps "Manage" on its home and the community management opens
 * on the route's community, its members tab listing the server's members; an invited user's tap on the invited tab opens
 * that user's sheet (the graph's user-info dialog).
 */
@RunWith(RobolectricTestRunner::class)
class CommunityManagementRouteTest {
    /**
     * Each test instance gets its own server, which stop releases once the test ends.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() {
        // Koin goes first because every test calls startKoin, and startKoin fails while a global
        // Koin context is still running.
        stopKoin()
        AppStart.stop(server)
    }

    private fun openManagement(invited: Boolean): android.app.Activity {
        val component = AppStart.signIn(server)
        // single throws unless exactly one stored user has this nickname, so the signed-in account
        // must be unique by it.
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        // The signed-in user's id is the constructor's last argument and is also put in members; a
        // newly created second member gives the members tab an entry besides the signed-in user.
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.members[mina.id] = Instant.now()
            it.members[AppStart.newUser(server, "token-ara", "ara", "ara").id] = Instant.now()
            if (invited) it.joinType = 2 // by invitation: the management shows the invited tab
            // The invitation goes to a freshly created user, so the invited tab holds exactly one
            // name for the test to tap.
            if (invited) it.invitations += Invitation(server.store.newId(), AppStart.newUser(server, "token-jun", "jun", "jun").id)
            server.store.communities[it.id] = it
        }
        // The cast requires themeProvider to yield a CommunityRepositoryImpl; this one instance
        // backs every view model registered below.
        val impl = component.themeProvider.get() as CommunityRepositoryImpl
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        // The client carries the signed-in user's token, so the server answers this API as that
        // user.
        val api = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, AppStart.ktorClient(mina.token))
        startKoin {
            modules(homeModule(RuntimeEnvironment.getApplication(), component), module {
                // The community home's own view models, as RootGraphContent's test gives them.
                viewModel { PostDetailViewModel(get(), impl) }
                viewModel { CommunityJoinViewModel(impl) }
                viewModel { CommunityPostViewModel(app.community.mapping.CommunityRepository(api, impl)) }
            })
        }
        // The community id is passed as a string because the route takes it that way.
        val activity = showMainNavHost(CommunityMainNavRoute(community.id.toString()))
        AppStart.shows(activity, "Manage")
        AppStart.tapText(activity.window.decorView, "Manage")
        // Members showing confirms the management opened before either test goes on.
        AppStart.shows(activity, "Members")
        return activity
    }

    @Test
    fun theHomesManageButtonOpensTheManagement() {
        // This name belongs only to the second member, so it shows only once the members tab has
        // loaded them from the server.
        AppStart.shows(openManagement(invited = false), "ara")
    }

    @Test
    fun anInvitedUsersTapOpensTheirSheet() {
        val activity = openManagement(invited = true)
        // The Invited tab exists only because invited = true set joinType 2 above.
        AppStart.tapText(activity.window.decorView, "Invited")
        AppStart.shows(activity, "jun")
        AppStart.tapText(activity.window.decorView, "jun")
        // A lambda rather than a value, because the latest dialog must be looked up again on every
        // poll; it only opens after the tap.
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        // The sheet counts as shown only when the latest dialog's window holds a node with the
        // invited name; a null dialog keeps the poll going.
        assertTrue("jun's sheet never showed", AppStart.awaitScreen(activity) { sheet()?.let { AppStart.composeNode(it, "jun") != null } == true })
    }
}
