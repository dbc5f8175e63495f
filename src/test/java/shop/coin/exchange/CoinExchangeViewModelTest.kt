/*
 * Composes CoinExchangeScreen directly over a CoinExchangeViewModel. The view model is built from
 * a BillingService, on the component's region provider cast to CurrencyApi, and from the
 * favourite-artist repository. The user's RALVENO balance is set in the store before the screen
 * shows. The test then taps the amount and Exchange buttons and checks both the screen and the
 * store's balances. At the rate shown, 10 to 1, spending 50 buys 5 coins.
 */
package shop.coin.exchange

import android.os.Looper
import app.api4.CurrencyApi
import app.billing.BillingService
import app.ui2.AppComponent
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import punch.navroute.CoinExchangeScreen
import server.QUATELIN_COIN
import server.RALVENO
import java.time.Duration

/** The games' coin exchange (another version's; nothing in this program opens it), its screen composed directly. */
@RunWith(RobolectricTestRunner::class)
class CoinExchangeViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** The server's balance and rate show; 50 jelly buy 5 coins on the server and on screen; more than is held is refused. */
    @Test
    fun theScreenExchangesJellyForCoins() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        // A balance of 100 lets the exchange of 50 pass and leaves 50.
        user.wallet[RALVENO] = 100
        val repository = AppComponent.createFavoriteArtistRepository(component)
        // runBlocking makes the artists finish storing before the view model is built over the
        // repository.
        runBlocking { repository.storeArtists() }
        // The cast fails the test unless the region provider's instance also implements
        // CurrencyApi.
        val viewModel = CoinExchangeViewModel(BillingService(component.regionProvider.get() as CurrencyApi), repository)
        val errors = ArrayList<Throwable>()
        val activity = AppStart.show { CoinExchangeScreen(viewModel, onBack = {}, handleError = { errors += it }) }
        AppStart.shows(activity, "Owned : 100")
        AppStart.shows(activity, "• 10 PodoJelly = 1 QuateLinCoin")
        AppStart.tapText(activity.window.decorView, "+50")
        AppStart.shows(activity, "5 QuateLinCoin")
        AppStart.tapText(activity.window.decorView, "Exchange")
        AppStart.shows(activity, "+5 QuateLinCoin")
        AppStart.shows(activity, "Owned : 50")
        assertEquals(listOf(50L, 5L), listOf(user.balance(RALVENO), user.balance(QUATELIN_COIN)))

        // Lowers the balance to 20 in the store only, while the screen still asks to spend 50, so
        // the server must refuse.
        user.wallet[RALVENO] = 20
        AppStart.tapText(activity.window.decorView, "Exchange")
        // Polls, idling the main looper 200 ms per round, until handleError has received the
        // refusal.
        assertTrue(AppStart.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); errors.isNotEmpty() })
        // A refused exchange changes neither balance: they stay at 20 and 5.
        assertEquals(listOf(20L, 5L), listOf(user.balance(RALVENO), user.balance(QUATELIN_COIN)))
    }
}
