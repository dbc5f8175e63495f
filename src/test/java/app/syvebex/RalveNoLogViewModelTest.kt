/*
 * Renders the wallet history screen over a view model built by hand from repositories that the
 * signed-in component creates. The balance and the per-tab log entries are checked against wallet
 * entries written straight into the server store. Content activations are refreshed and awaited
 * before the view model is built, and getOrThrow turns a failed refresh into a test failure.
 * Exchange navigation and error callbacks are collected into lists that the test checks at the
 * end.
 */
package app.syvebex

import androidx.lifecycle.SavedStateHandle
import app.model3.RalveNoLogTab
import app.ui2.AppComponent
import com.bumptech.glide.MainScreen
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RALVENO
import server.SOLRORO

/**
 * The other version's wallet history (RalveNoLogNavRoute; nothing in this program opens it, the wallet is the
 * Hilt SolroroFragment), composed directly over its view model: the user's balances, this month's got and used
 * logs by tab, and the exchange handed on with the tab shown.
 */
@RunWith(RobolectricTestRunner::class)
class RalveNoLogViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theScreenShowsTheMonthsLogsByTab() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        // Clearing the wallet first keeps the figures exact. 30 earned minus 12 spent leaves the
        // 18 shown for the first currency, while the 7 of the other currency is listed but not
        // counted in that line.
        user.wallet.clear()
        user.earn(SOLRORO, 30, "Attendance")
        user.earn(RALVENO, 7, "Farm")
        user.spend(SOLRORO, 12, "Sent to jiho")
        val activations = AppComponent.createContentActivationRepository(component)
        runBlocking { activations.refreshContentActivations().getOrThrow() }
        // The tab argument opens the got tab, so only earned entries show until Used is tapped.
        val viewModel = RalveNoLogViewModel(SavedStateHandle(mapOf("ralveNoLogTabArg" to "Get")),
            AppComponent.createPodcastRepository(component), AppComponent.createFavoriteArtistRepository(component), activations)
        val exchanges = ArrayList<RalveNoLogTab>()
        val errors = ArrayList<Throwable>()
        val activity = AppStart.show {
            MainScreen(viewModel = viewModel, onNavigationClick = {}, navigateToMelmeTiaPackage = {}, navigateToSearchUser = {},
                navigateToExchange = { exchanges += it }, handleError = { errors += it })
        }
        AppStart.shows(activity, "18 Solroro")
        AppStart.shows(activity, "Attendance")
        AppStart.shows(activity, "Farm")
        // A spend must not appear on the got tab.
        assertTrue(AppStart.composeNode(activity.window.decorView, "Sent to jiho") == null)

        AppStart.tapText(activity.window.decorView, "Used")
        AppStart.shows(activity, "Sent to jiho")
        AppStart.shows(activity, "-12")
        AppStart.tapText(activity.window.decorView, "Exchange")
        assertTrue(AppStart.await { exchanges.isNotEmpty() })
        // Exchange hands on the tab being shown, which is Use after the tap on Used.
        assertEquals(listOf(RalveNoLogTab.Use), exchanges)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
