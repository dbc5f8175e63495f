/*
 * Sends an in-app currency transfer through the transfer screen, wired by the program's Koin home
 * module, against a local server. The test signs in, funds the sender and creates a recipient
 * directly in the server store. It then gets the view model from Koin with route arguments that
 * name the recipient. Koin is started after sign-in because the module takes the signed-in
 * component, and the After hook stops Koin before the server.
 */
package app.state3

import androidx.lifecycle.SavedStateHandle
import di.homeModule
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.SOLRORO

/** The other version's transfer (TransferNavRoute; nothing of this program opens it) over the program's Koin module and the server. */
@RunWith(RobolectricTestRunner::class)
class TransferScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** The sender's balance is what may be sent; Send moves the amount built up to the recipient and says so. */
    @Test
    fun anAmountIsSentToTheRecipient() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        // Credits the sender so the screen has a balance to show. The expected text reads that
        // balance back from the store rather than fixing it.
        mina.earn(SOLRORO, 1500, "Test")
        val jun = AppStart.newUser(server, "jun-token", "jun", "JUN1")
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        // These are the route keys the view model reads: the recipient's id as a string, plus the
        // name used in the confirmation text.
        val route = SavedStateHandle(mapOf("userId" to jun.id.toString(), "userNickname" to "jun", "userImageUrl" to ""))
        val viewModel = GlobalContext.get().get<StateViewModel> { parametersOf(route) }
        // Errors are rethrown, so a failure anywhere in the flow fails the test.
        val activity = AppStart.show { KoinContext { TransferScreen(viewModel = viewModel, onNavigationClick = {}, handleError = { throw it }) } }
        AppStart.shows(activity, "You can send ${mina.balance(SOLRORO)}")
        AppStart.tapText(activity.window.decorView, "+1000")
        AppStart.shows(activity, "1000")
        AppStart.tapText(activity.window.decorView, "Send")
        // The dialog is looked up again on each call because the confirmation appears only after
        // the send completes.
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        check(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "Sent 1000 to jun") } != null })
        // The server store, not the UI, confirms the transfer: the recipient holds exactly the
        // 1000 built up with the +1000 button.
        assertEquals(1000L, jun.balance(SOLRORO))
    }
}
