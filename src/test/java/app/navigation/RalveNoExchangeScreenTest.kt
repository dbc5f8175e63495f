/*
 * Builds the exchange view model by hand from the signed-in component's providers and a shop
 * client. It then composes the screen with callbacks that collect the tab handed back and any
 * errors. The user is given 35 of the RALVENO currency, and the screen offers 30 of them at the
 * shown rate of 10 to 1. The keypad caps the typed amount at that offer. After the exchange, the
 * test checks both balances on the server's user and that the done dialog's OK hands back the tab
 * from the saved state.
 */
package app.navigation

import actions.BillingRepository
import androidx.lifecycle.SavedStateHandle
import app.api.ShopRepository
import app.api4.CurrencyApi
import app.billing.BillingService
import app.billing.MelmeTiaServerSources
import app.currency.exchange.CurrencyExchangeViewModel
import app.data3.UsersRepository
import app.model3.RalveNoLogTab
import app.ui2.AppComponent
import datasource.PodoalsNetworkDataSource
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.feature.melmetia.serverUrl
import kr.landebex.solroro.feature.melmetia.shopClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.RALVENO
import server.SOLRORO

/** The other version's PodoJelly exchange (RalveNoExchangeNavRoute; nothing in this program opens it), composed over its view model and the server. */
@RunWith(RobolectricTestRunner::class)
class RalveNoExchangeScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** The server's rule shows; digits typed past the exchangeable amount stop there; the exchange pays at the server, and the done dialog's OK hands back the log tab. */
    @Test
    fun theKeypadsAmountIsExchanged() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.first()
        // 35 earned; the screen below offers 30 of them.
        user.earn(RALVENO, 35, "Attendance")
        val client = shopClient(component)
        // Casts the providers' objects to the types the sources take; a cast throws if a provider
        // returns another type.
        val sources = MelmeTiaServerSources(component.apiProvider.get() as UsersRepository,
            component.podoalsNetworkProvider.get() as PodoalsNetworkDataSource, AppComponent.createCurrenciesRepository(component),
            AppComponent.createInAppStoreRepository(component), ShopRepository(serverUrl(component), client),
            component.lazyPermissionProvider.get() as BillingRepository)
        // The saved-state entry names the Use tab, which the done dialog's OK hands back.
        val viewModel = CurrencyExchangeViewModel(SavedStateHandle(mapOf("previousRalveNoLogTabArg" to "Use")),
            BillingService(component.regionProvider.get() as CurrencyApi), sources)
        val backTo = ArrayList<RalveNoLogTab>()
        val errors = ArrayList<Throwable>()
        val activity = AppStart.show { RalveNoExchangeScreen({}, { backTo += it }, { errors += it }, viewModel) }
        AppStart.shows(activity, "Exchangeable: 30 PodoJelly")
        AppStart.shows(activity, "10 PodoJelly = 1 Solroro")
        val root = activity.window.decorView
        AppStart.tapText(root, "3")
        AppStart.shows(activity, "3 PodoJelly")
        // Appending 5 to 3 would make 35, more than the 30 offered, so the amount stops at 30.
        AppStart.tapText(root, "5")
        AppStart.shows(activity, "30 PodoJelly")
        // 30 at 10 to 1 gives 3.
        AppStart.shows(activity, "You get 3 Solroro")
        AppStart.tapText(root, "Exchange now")
        assertTrue(AppStart.awaitScreen(activity) { ShadowDialog.getLatestDialog()?.let { AppStart.composeNode(it.window!!.decorView, "+3 Solroro") } != null })
        // 35 − 30 leaves 5 of RALVENO, and the user now holds 3 SOLRORO.
        assertEquals(listOf(5L, 3L), listOf(user.balance(RALVENO), user.balance(SOLRORO)))
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        assertTrue(AppStart.awaitScreen(activity) { backTo == listOf(RalveNoLogTab.Use) })
        assertTrue(errors.isEmpty())
        // The shop client is opened by the test, so the test closes it.
        client.close()
    }
}
