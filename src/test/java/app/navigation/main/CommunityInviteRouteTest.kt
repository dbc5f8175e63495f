package app.navigation.main

import app.account.CommunityManagementNavRoute
import di.homeModule
import java.time.Instant
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.Community

/**
 * The other version's main graph: the community management's "Invite members" opens the invite form, whose nickname
 * search finds a user not in the community; picked and invited, the server holds their invitation.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityInviteRouteTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun theManagementsInviteOpensTheFormWhichInvitesTheFoundUser() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        val ara = AppStart.newUser(server, "token-ara", "ara", "ara")
        // By invitation only: its management has the invited tab.
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, mina.id).also {
            it.joinType = 2
            it.members[mina.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        val activity = showMainNavHost(CommunityManagementNavRoute(community.id.toString()))
        val view = activity.window.decorView
        val shown = { text: String -> AppStart.composeNode(view, text) != null }
        AppStart.shows(activity, "Invited")
        AppStart.tapText(view, "Invited")
        AppStart.shows(activity, "Invite members")
        AppStart.tapText(view, "Invite members")
        // The management (its invited tab) has left: the form's search finds the user by part of their nickname.
        assertTrue(AppStart.awaitScreen(activity) { shown("Invite to the community") && !shown("Waiting for an answer") })
        AppStart.typeText(view, "Search by nickname", "ar")
        AppStart.shows(activity, "ara")
        AppStart.tapText(view, "ara")
        AppStart.shows(activity, "Invite 1")
        AppStart.tapText(view, "Invite 1")
        assertTrue(AppStart.awaitScreen(activity) { ShadowToast.getTextOfLatestToast() == "Invitations sent" && shown("Invite members") })
        assertTrue(community.invitations.single().userId == ara.id)
    }
}
