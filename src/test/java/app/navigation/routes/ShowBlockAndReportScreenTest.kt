/*
 * Drives the user sheet directly over its view model and the server, outside any navigation route.
 * The sheet function signs in, creates a second user and a community holding both, builds the view
 * model from a SavedStateHandle naming that user and community, and shows the screen. The sheet's
 * callbacks append to a list: "close" for closing and "error: …" for errors. Icons have no text to
 * tap, so tapIcon picks them by their order among clickable nodes. Each test checks both the
 * server's state and that the only callback was close.
 */
package app.navigation.routes

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import app.community.userinfo.UserBanViewModel
import app.community3.CommunityRepositoryImpl
import app.ui2.AppComponent
import java.time.Instant
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.Community
import server.User

/**
 * The other version's user sheet (ShowBlockAndReportScreen; no route of this program opens it) over its view model and
 * the server: a member of the community shows with their activity; the sheet's report and block icons reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class ShowBlockAndReportScreenTest {
    private val server = AppStart.startServer()

    /**
     * Only the server is stopped; the view model is built by hand, so no Koin context is started.
     */
    @After
    fun stop() = AppStart.stop(server)

    /**
     * An error callback adds an entry here too, so comparing the list to ["close"] also shows that
     * no error was reported.
     */
    private val calls = mutableListOf<String>()

    /** The sheet of "jun", a member of the signed-in user's community; its icons: close, block, report. */
    private fun sheet(): Triple<android.app.Activity, User, User> {
        val component = AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val jun = AppStart.newUser(server, "token-jun", "jun", "jun")
        val community = Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, me.id).also {
            it.members[me.id] = Instant.now()
            it.members[jun.id] = Instant.now()
            server.store.communities[it.id] = it
        }
        // The handle carries the ids as strings under the keys the view model reads.
        val route = SavedStateHandle(mapOf("userId" to jun.id.toString(), "communityId" to community.id.toString()))
        val viewModel = UserBanViewModel(route, component.themeProvider.get() as CommunityRepositoryImpl, AppComponent.createUserApi(component))
        val activity = AppStart.show {
            ShowBlockAndReportScreen(viewModel = viewModel, onCloseClick = { calls += "close" }, navigateToCommunityMember = {},
                navigateToTransferSolroro = { _, _, _ -> }, handleError = { calls += "error: $it" })
        }
        AppStart.shows(activity, "jun")
        return Triple(activity, me, jun)
    }

    /**
     * Collects clickable nodes depth-first, each parent before its children, starting at the root
     * reached by walking up from the nickname's node; index 1 is block and 2 is report. A
     * clickable added before them in the tree shifts these indexes.
     */
    private fun tapIcon(activity: android.app.Activity, index: Int) {
        fun clickables(n: SemanticsNode): List<SemanticsNode> =
            (if (SemanticsActions.OnClick in n.config) listOf(n) else emptyList()) + n.children.flatMap { clickables(it) }
        val root = generateSequence(AppStart.composeNode(activity.window.decorView, "jun")) { it.parent }.last()
        clickables(root)[index].config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * A getter, so each use reads the latest dialog, which changes as popups open.
     */
    private val popup get() = ShadowDialog.getLatestDialog()?.window?.decorView

    private fun popupShows(activity: android.app.Activity, text: String) =
        assertTrue("$text never showed", AppStart.awaitScreen(activity) { popup?.let { AppStart.composeNode(it, text) } != null })

    @Test
    fun aReportReachesTheServerAndItsNoticeClosesTheSheet() {
        val (activity, me, jun) = sheet()
        tapIcon(activity, 2)
        popupShows(activity, "Advertising")
        AppStart.tapText(popup!!, "Advertising")
        // Report is enabled once a reason is chosen.
        assertTrue(AppStart.awaitScreen(activity) {
            // Report's text sits inside its clickable ancestor, so the walk goes up to the first
            // node with a click action and checks that node for Disabled.
            generateSequence(AppStart.composeNode(popup!!, "Report")) { it.parent }.first { SemanticsActions.OnClick in it.config }
                .config.let { SemanticsProperties.Disabled !in it }
        })
        AppStart.tapText(popup!!, "Report")
        popupShows(activity, "Your report was sent.")
        // The server records the signed-in user among the reporters of the second user.
        assertTrue(me.id in jun.reportedBy)
        AppStart.tapText(popup!!, "OK")
        // Waits for the callback first, then checks it was exactly one close.
        assertTrue(AppStart.awaitScreen(activity) { calls.isNotEmpty() })
        assertEquals(listOf("close"), calls)
    }

    @Test
    fun aBlockReachesTheServerAndClosesTheSheet() {
        val (activity, me, jun) = sheet()
        tapIcon(activity, 1)
        popupShows(activity, "Block this user?")
        AppStart.tapText(popup!!, "Block")
        assertTrue(AppStart.awaitScreen(activity) { calls.isNotEmpty() })
        assertEquals(listOf("close"), calls)
        // Blocking adds the second user to the signed-in user's rejected set on the server.
        assertTrue(jun.id in me.rejected)
    }
}
