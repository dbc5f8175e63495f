package app.community.moderation

import app.community3.CommunityRepositoryImpl
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Invitation
import kotlinx.coroutines.flow.update

/** The other version's invitation screen (nothing in this program opens it), composed directly over the app's community repository. */
@RunWith(RobolectricTestRunner::class)
class CommunityInvitationScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** The server's invitation for the user is listed; Accept of a withdrawn one hands the error on; the closed popup's OK clears its flag; Accept makes them a member, toasts and leaves no invitation. */
    @Test
    fun acceptingAnInvitationJoinsTheCommunity() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        val community = server.store.communities.values.first { !it.closed && mina.id !in it.members }
        val invitation = Invitation(server.store.newId(), mina.id)
        community.invitations += invitation
        val viewModel = InviteViewModel(repository)
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show { CommunityInvitationScreen(viewModel = viewModel, onError = { errors += it }) }
        AppStart.shows(activity, community.name)
        community.invitations -= invitation
        AppStart.tapText(activity.window.decorView, "Accept")
        assertTrue(AppStart.awaitScreen(activity) { errors.size == 1 && !viewModel.state.value.isStatusRequesting })
        assertTrue(viewModel.state.value.errors.isEmpty())
        community.invitations += invitation
        viewModel._state.update { it.copy(showCommunityInvitationClosedDialog = true) }
        val popup = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(AppStart.awaitScreen(activity) { popup()?.let { AppStart.composeNode(it, "This community has been closed.") } != null })
        AppStart.tapText(popup()!!, "OK")
        assertTrue(AppStart.awaitScreen(activity) { !viewModel.state.value.showCommunityInvitationClosedDialog })
        AppStart.tapText(activity.window.decorView, "Accept")
        AppStart.shows(activity, "No invitations yet.")
        assertTrue(mina.id in community.members)
        assertEquals("You joined the community", ShadowToast.getTextOfLatestToast())
    }
}
