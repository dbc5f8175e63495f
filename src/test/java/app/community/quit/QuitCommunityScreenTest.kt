/*
 * Adds a community with the signed-in user as a member to the test server and starts Koin with the
 * app's home module, so the leave screen composed inside KoinContext can get its view model. The
 * test checks that the Leave button stays disabled until the agreement is ticked. It then checks
 * that leaving removes the member on the server and that the result dialog's button calls only
 * onQuitCommunity. Koin's context is global, so the teardown stops it; a second startKoin while it
 * runs would throw.
 */
package app.community.quit

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import di.homeModule
import java.time.Instant
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.Community

/**
 * The other version's leave-community screen (QuitCommunityNavRoute, opened from its community info screen) over the
 * view model the program's Koin module makes: the route's community shows, the agreement and "Leave" let the member go on
 * the server, and the dialog's button hands on.
 */
@RunWith(RobolectricTestRunner::class)
class QuitCommunityScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun aMemberAgreesAndLeaves() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, 0L).also {
            it.members[user.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        // Started after signIn because the module is built from the signed-in component.
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        val calls = mutableListOf<String>()
        val activity = AppStart.show {
            KoinContext {
                QuitCommunityScreen(communityId = community.id.toString(), onNavigationClick = { calls += "back" },
                    onQuitCommunity = { calls += "quit" }, handleError = { calls += "error" })
            }
        }
        AppStart.shows(activity, "Night owls")
        val view = activity.window.decorView
        // The label's own node has no click action; this walks up its parents to the first that
        // has one, the button whose enabled state is checked.
        fun leaveButton() = generateSequence(AppStart.composeNode(view, "Leave")) { it.parent }.first { SemanticsActions.OnClick in it.config }
        assertTrue(SemanticsProperties.Disabled in leaveButton().config)
        AppStart.tapText(view, "I have read the above and want to leave")
        // Ticking the agreement enables the button, and the wait allows for the recomposition.
        assertTrue(AppStart.awaitScreen(activity) { SemanticsProperties.Disabled !in leaveButton().config })
        AppStart.tapText(view, "Leave")
        val popup = { ShadowDialog.getLatestDialog()?.window?.decorView }
        // The result shows in a dialog window, reached through the latest shown dialog.
        assertTrue(AppStart.awaitScreen(activity) { popup()?.let { AppStart.composeNode(it, "You have left the community.") } != null })
        assertFalse(user.id in community.members)
        // The dialog's button labelled Community fires onQuitCommunity, so the list must hold
        // "quit" and neither "back" nor "error".
        AppStart.tapText(popup()!!, "Community")
        assertTrue(AppStart.awaitScreen(activity) { calls.isNotEmpty() })
        assertEquals(listOf("quit"), calls)
    }
}
