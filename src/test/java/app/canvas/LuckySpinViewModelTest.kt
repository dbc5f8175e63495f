package app.canvas

import ads.SolroroAds
import android.os.Looper
import app.model.AdFormat
import app.model.CurrencyType
import app.model.RalveNo
import app.model.RalveNoAmount
import app.mrec.MrecManager
import app.quatelin.model.DefaultEntryType
import app.ui2.AppComponent
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import popup.ShowCurrency
import server.LUCKY_SPINS_A_DAY
import server.LUCKY_SPIN_COST
import server.SOLRORO
import server.games
import java.time.Duration
import app.quatelin.model.RalveNo as RalveNoEntry

/**
 * The lucky spin (another version's mini-game; nothing in this program opens it) through its view model
 * as its screen drives it: the day's free spin pays the server's prize, a paid one without the currency
 * asks for it, one for a watched ad costs nothing.
 */
@RunWith(RobolectricTestRunner::class)
class LuckySpinViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private lateinit var viewModel: LuckySpinViewModel

    private fun awaitState(done: () -> Boolean) = assertTrue(viewModel.uiState.value.toString(), AppStart.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    })

    @Test
    fun spinsPayTheServersPrizesWithinTheDaysSpins() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val (games, client) = AppStart.gameRepository(server, user.token)
        viewModel = LuckySpinViewModel(component.lazyRouterProvider.get() as SolroroAds,
            AppComponent.createFavoriteArtistRepository(component), MrecManager(games))
        awaitState { viewModel.uiState.value.isInit }
        assertEquals(LUCKY_SPINS_A_DAY, viewModel.uiState.value.retryCount)
        assertEquals(DefaultEntryType(false), viewModel.uiState.value.entryType)
        val before = user.balance(SOLRORO)

        // The day's first spin is free: the prize the server drew is paid and shown, then the wheel's count and cost follow.
        viewModel.spin()
        awaitState { viewModel.uiState.value.spinState is Rewarded && viewModel.uiState.value.retryCount == LUCKY_SPINS_A_DAY - 1 }
        val prize = (viewModel.uiState.value.spinState as Rewarded).prize
        val paid = ((prize.reward as RalveNo).amount).amount
        assertEquals(server.store.games.spins[user.id]!!.single().second.amount, paid)
        assertEquals(before + paid, user.balance(SOLRORO))
        assertEquals(RalveNoEntry(RalveNoAmount(CurrencyType.Solroro, LUCKY_SPIN_COST)), viewModel.uiState.value.entryType)
        assertEquals(1, viewModel.uiState.value.bonusUsers.size)

        // A paid spin without the currency asks for it; nothing is drawn.
        user.wallet[SOLRORO] = 0
        val cost = RalveNo(RalveNoAmount(CurrencyType.Solroro, LUCKY_SPIN_COST))
        viewModel.spin(ralveNo = cost)
        awaitState { viewModel.uiState.value.notEnoughRalveNoDialogState == ShowCurrency(cost) }
        assertEquals(1, server.store.games.spins[user.id]!!.size)

        // A spin for a watched ad costs nothing.
        viewModel.clearErrors()
        viewModel.spin(AdFormat.Rewarded, cost)
        awaitState { viewModel.uiState.value.retryCount == LUCKY_SPINS_A_DAY - 2 }
        assertEquals(server.store.games.spins[user.id]!!.last().second.amount, user.balance(SOLRORO))
        client.close()
    }

    /** The screen (LuckySpinRoute, shown as the other version's activity hosts it) shows the wheel's prizes; a spin (free: the ad stand-in played first) turns the wheel to the prize won and shows it. */
    @Test
    fun theScreenShowsTheWheelAndASpinsPrize() {
        val component = AppStart.signIn(server)
        val (games, client) = AppStart.gameRepository(server, server.store.usersByToken.values.single { it.nickName == "mina" }.token)
        viewModel = LuckySpinViewModel(component.lazyRouterProvider.get() as SolroroAds, AppComponent.createFavoriteArtistRepository(component), MrecManager(games))
        val activity = AppStart.show { LuckySpinRoute(viewModel = viewModel, onCloseClick = {}, navigateToMelmeTia = {}, navigateToCoinExchange = {}, handleError = {}) }
        AppStart.startAds(viewModel.adRepository, activity)
        // The drawn wheel (PrizeRoulette) names each prize: its currency and amount.
        AppStart.shows(activity, "100")
        AppStart.tapText(activity.window.decorView, "Spin")
        awaitState { viewModel.uiState.value.spinState is Rewarded }
        AppStart.shows(activity, "You won ${((viewModel.uiState.value.spinState as Rewarded).prize.reward as RalveNo).amount.amount} Solroro!")
        client.close()
    }
}
