package app.ui5

import di.homeModule
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.SOLRORO
import server.WELCOME_GIFT

/** The other version's gift box (GiftBoxNavRoute; no activity of this program hosts that graph) over the program's Koin module and the server. */
@RunWith(RobolectricTestRunner::class)
class RewardsScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** The welcome gift is listed; receiving it pays it into the wallet, shows what came, and empties the box. */
    @Test
    fun aReceivedGiftIsPaidAndLeavesTheBox() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.first { it.nickName == "mina" }
        val before = mina.balance(SOLRORO)
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        val activity = AppStart.show { KoinContext { RewardsScreen(onNavigationClick = {}, handleError = { throw it }) } }
        AppStart.shows(activity, "Welcome")
        AppStart.tapText(activity.window.decorView, "Receive")
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        check(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "Solroro +$WELCOME_GIFT") } != null })
        assertEquals(before + WELCOME_GIFT, mina.balance(SOLRORO))
        AppStart.tapText(dialog()!!, "OK")
        AppStart.shows(activity, "No gifts")
    }
}
