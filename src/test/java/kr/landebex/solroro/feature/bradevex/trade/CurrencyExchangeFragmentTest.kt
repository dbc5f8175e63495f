/*
 * Walks from the wallet into the exchange screen and trades the user's PodoJelly for Solroro
 * through the server. Both tests seed 35 PodoJelly, open the wallet on tab 1 and tap its right
 * button. They then type and tap on the Compose screen by visible text, with `typeText` and
 * `tapText`. Results are read both from the store's balances and from the screen.
 */
package kr.landebex.solroro.feature.bradevex.trade

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.friendlist.SolroroFragmentAction
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.bradevex.SolroroFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RALVENO
import server.SOLRORO

/** The wallet's exchange button opens the exchange, which trades PodoJelly for Solroro at the server. */
@RunWith(RobolectricTestRunner::class)
class CurrencyExchangeFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theWalletsExchangeTradesPodoJellyAndARefusedAmountSaysSo() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first()
        me.earn(RALVENO, 35, "Attendance")
        val activity = AppStart.launch(server).get()
        // Waits for the home screen before navigating, so the wallet is pushed on top of it.
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(SolroroFragmentAction(1))
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.solroroFragment }
        val wallet = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.filterIsInstance<SolroroFragment>().single()
        // The wallet's right button is the way into the exchange.
        wallet.binding.rightButton.performClick()
        // The wait ends once the seeded 35 shows as the balance to trade.
        AppStart.settle(activity) { "35 PodoJelly" in AppStart.screenTexts(it) }
        // The wallet's back stack entry keeps the tab it was opened on, 1.
        assertEquals(1, activity.navController.currentBackStackEntry!!.arguments!!.getInt("tabPos"))
        val root = activity.window.decorView

        // Not a step of the rate: the server refuses, and nothing moves.
        AppStart.typeText(root, "PodoJelly to exchange", "15")
        // The typed 15 must be on screen before the tap, or the tap would send the old value.
        AppStart.settle(activity) { "15" in AppStart.screenTexts(it) }
        AppStart.tapText(root, "Exchange now")
        AppStart.settle(activity) { "The exchange did not go through." in AppStart.screenTexts(it) }
        // The refusal leaves the balance at the seeded 35.
        assertEquals(35L, me.balance(RALVENO))

        AppStart.typeText(root, "PodoJelly to exchange", "30")
        // Also waits for the failure text to clear, so the next wait cannot match a stale message.
        AppStart.settle(activity) { "30" in AppStart.screenTexts(it) && "The exchange did not go through." !in AppStart.screenTexts(it) }
        AppStart.tapText(root, "Exchange now")
        AppStart.settle(activity) { "Exchanged." in AppStart.screenTexts(it) && "5 PodoJelly" in AppStart.screenTexts(it) }
        // Trading 30 of 35 leaves 5 PodoJelly and yields 3 Solroro, so this run trades ten
        // PodoJelly for each Solroro.
        assertEquals(listOf(5L, 3L), listOf(me.balance(RALVENO), me.balance(SOLRORO)))
        assert("3 Solroro" in AppStart.screenTexts(activity))
    }

    @Test
    fun anExchangeThatWentThroughLeavesTheButtonOnForTheNext() {
        AppStart.signIn(server)
        server.store.usersByToken.values.first().earn(RALVENO, 35, "Attendance")
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(SolroroFragmentAction(1))
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.solroroFragment }
        val wallet = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.filterIsInstance<SolroroFragment>().single()
        wallet.binding.rightButton.performClick()
        AppStart.settle(activity) { "35 PodoJelly" in AppStart.screenTexts(it) }
        val root = activity.window.decorView
        AppStart.typeText(root, "PodoJelly to exchange", "30")
        AppStart.settle(activity) { "30" in AppStart.screenTexts(it) }
        AppStart.tapText(root, "Exchange now")
        AppStart.settle(activity) { "Exchanged." in AppStart.screenTexts(it) }
        var button = AppStart.composeNode(root, "Exchange now")!!
        // The text node itself has no click action, so the search climbs through parents to the
        // first node that has one; that node is the button.
        while (button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent!!
        // The button must not be marked disabled after the success.
        assertFalse(SemanticsProperties.Disabled in button.config)
    }
}
