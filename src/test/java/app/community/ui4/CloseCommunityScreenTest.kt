/*
 * Two checks of the close-community composables. The first seeds a community whose last
 * constructor argument is the signed-in user's id and composes the screen over a view model that
 * reads the community id from saved state. It then follows the consent, close and dialog steps to
 * the onClose callback and checks that the community is marked closed on the server. The second
 * composes the social-links row with two of its four links empty. It invokes every clickable under
 * the row and collects the data URIs of the activities started.
 */
package app.community.ui4

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import app.community3.CommunityRepositoryImpl
import app.community4.CloseCommunityViewModel
import java.time.Instant
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Community

/**
 * The other version's close-community screen (showCommunityScreen; no route of this program opens it) over its view
 * model and the server: the manager's community shows, the close button waits for the consent, then closes it on the
 * server, and the closed dialog's OK leaves the screen; its official SNS row opens the links given (empty ones get no icon).
 */
@RunWith(RobolectricTestRunner::class)
class CloseCommunityScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theManagerConsentsAndClosesTheCommunity() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        // The signed-in user's id, used both as the community's last constructor argument and as a
        // member.
        val managerId = server.store.usersByToken.values.first { it.nickName == "mina" }.id
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, managerId).also {
            it.members[managerId] = Instant.now()
            server.store.communities[it.id] = it
        }
        // The id goes in as a string under communityId, the key the view model reads.
        val viewModel = CloseCommunityViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString())), repository)
        val calls = mutableListOf<String>()
        val activity = AppStart.show {
            showCommunityScreen(viewModel = viewModel, onNavigationClick = { calls += "back" }, onClose = { calls += "closed" },
                handleError = { calls += "error" })
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Night owls")
        // The label's own node has no click action, so the nearest ancestor that has one stands
        // for the button.
        fun closeButton() = generateSequence(AppStart.composeNode(view, "Close")) { it.parent }.first { SemanticsActions.OnClick in it.config }
        assertTrue(SemanticsProperties.Disabled in closeButton().config)

        AppStart.tapText(view, "I have read the above and want to close the community")
        // Checks that the button is still shown after the consent tap, before its enabled state is
        // polled.
        AppStart.shows(activity, "Close")
        assertTrue(AppStart.awaitScreen(activity) { SemanticsProperties.Disabled !in closeButton().config })
        AppStart.tapText(view, "Close")
        val popup = { ShadowDialog.getLatestDialog()?.window?.decorView }
        // The confirmation is in a separate dialog window, so its root comes from the latest
        // dialog.
        assertTrue(AppStart.awaitScreen(activity) { popup()?.let { AppStart.composeNode(it, "The community has been closed.") } != null })
        assertTrue(community.closed)
        // OK in the dialog fires onClose; back and error must not fire, so the list holds only
        // "closed".
        AppStart.tapText(popup()!!, "OK")
        assertTrue(AppStart.awaitScreen(activity) { calls.isNotEmpty() })
        assertEquals(listOf("closed"), calls)
    }

    @Test
    fun theOfficialSnsRowOpensTheLinksGiven() {
        val activity = AppStart.show {
            showSocialLinks(facebook = "https://facebook.example/solroro", instagram = "", twitter = "https://twitter.example/solroro", youtube = "")
        }
        AppStart.shows(activity, "Official SNS")
        // Collects the node and every descendant that has a click action, depth first.
        fun clickables(n: SemanticsNode): List<SemanticsNode> = (if (SemanticsActions.OnClick in n.config) listOf(n) else emptyList()) + n.children.flatMap { clickables(it) }
        // Starts from the root of the heading's semantics tree, its last ancestor, so every icon
        // in the row is included.
        val icons = clickables(generateSequence(AppStart.composeNode(activity.window.decorView, "Official SNS")) { it.parent }.last())
        // Empty links get no icon: two links given, two clickable icons.
        assertEquals(2, icons.size)
        // Invokes each click action directly instead of through a touch.
        icons.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        // Takes started intents until Robolectric returns null; the set drops their order.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.dataString }.toSet()
        assertEquals(setOf("https://facebook.example/solroro", "https://twitter.example/solroro"), opened)
    }
}
