package app.community.moderation

import app.community3.CommunityRepositoryImpl
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Invitation

/** The other version's invitation screen (nothing in this program opens it), composed directly over the app's community repository. */
@RunWith(RobolectricTestRunner::class)
class CommunityInvitationScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** The server's invitation for the user is listed; Accept makes them a member and leaves no invitation. */
    @Test
    fun acceptingAnInvitationJoinsTheCommunity() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        val community = server.store.communities.values.first { !it.closed && mina.id !in it.members }
        community.invitations += Invitation(server.store.newId(), mina.id)
        val viewModel = InviteViewModel(repository)
        val activity = AppStart.show { CommunityInvitationScreen(viewModel = viewModel) }
        AppStart.shows(activity, community.name)
        AppStart.tapText(activity.window.decorView, "Accept")
        AppStart.shows(activity, "No invitations yet.")
        assertTrue(mina.id in community.members)
    }
}
