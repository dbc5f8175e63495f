package app.ad.banner

import ads.SolroroAds
import android.os.Looper
import app.ads2.AdBridge
import app.model.CurrencyType
import app.model.RalveNo
import app.model.RalveNoAmount
import app.quatelin.model.BattleSelection
import app.quatelin.model.Lose
import app.quatelin.model.Win
import app.ui2.AppComponent
import app.util.formatAmount
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BATTLE_SEVEN_ENTRIES_A_DAY
import server.SOLRORO
import server.games
import app.ui.screen.showBattleSevenRoute
import java.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.update

/**
 * Battle seven (another version's mini-game; nothing in this program opens it) through its view model as its
 * screen drives it: an entry, a round won against the house, "go" to the next round, another win, its stop-or-go
 * countdown running out banks the second round's prize; a new entry's lost round ends it with nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BattleSevenViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private lateinit var viewModel: AdViewModel

    private fun awaitState(done: (QuateLinBattleSevenUiState) -> Boolean) = assertTrue(viewModel.uiStateFlow.value.toString(), AppStart.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done(viewModel.uiStateFlow.value)
    })

    /** Plays the open round with the choice that beats the house's ([beat] = 1) or loses to it ([beat] = 2). */
    private fun play(beat: Int): Any {
        val entry = server.store.games.battles.last()
        viewModel.reload()
        viewModel.show(listOf(BattleSelection.ROCK, BattleSelection.PAPER, BattleSelection.SCISSORS)[(entry.house() + beat) % 3], false)
        awaitState { it.battleSevenState is RoundResultState && !it.isSelectionRequesting }
        return (viewModel.uiStateFlow.value.battleSevenState as RoundResultState).result.type
    }

    @Test
    fun roundsWonGoOnAndStopBanksTheLastPrize() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val (games, client) = AppStart.gameRepository(server, user.token)
        viewModel = AdViewModel(component.lazyRouterProvider.get() as SolroroAds,
            AppComponent.createFavoriteArtistRepository(component), AdBridge(games))
        awaitState { it.isInit }
        assertEquals(BATTLE_SEVEN_ENTRIES_A_DAY, viewModel.uiStateFlow.value.retryCount)
        assertEquals(7, viewModel.uiStateFlow.value.prizes.size)
        val before = user.balance(SOLRORO)

        viewModel.showAd()
        awaitState { it.entryId.isNotEmpty() && !it.isStarting }
        val first = play(1) as Win
        assertEquals(listOf(1L, 2L), listOf(first.currentPrize.round, first.nextPrize.round))
        viewModel.go()
        awaitState { it.battleSevenState == EmptyAdRepository && !it.isGoRequesting }
        assertEquals(2L, server.store.games.battles.last().round)
        val second = play(1) as Win
        // The win's stop-or-go countdown (shortened here) runs out and stops by itself.
        viewModel.stateFlow.update { it.copy(totalStopOrGoTime = 300.milliseconds) }
        viewModel.onWin(second.currentPrize, second.nextPrize)
        awaitState { it.battleSevenState is RewardedState && !it.isStopRequesting && it.retryCount == BATTLE_SEVEN_ENTRIES_A_DAY - 1 }
        val prize = (viewModel.uiStateFlow.value.battleSevenState as RewardedState).prize
        assertEquals(second.currentPrize, prize)
        assertEquals(RalveNo(RalveNoAmount(CurrencyType.Solroro, 20)), prize.reward)
        assertEquals(before + 20, user.balance(SOLRORO))

        viewModel.showAd()
        awaitState { it.entryId == "2" && !it.isStarting }
        assertEquals(1L, (play(2) as Lose).prize.round)
        assertTrue(server.store.games.battles.last().over)
        assertEquals(null, server.store.games.battles.last().banked)
        assertEquals(before + 20, user.balance(SOLRORO))
        assertEquals(emptyList<Throwable>(), viewModel.uiStateFlow.value.errors)
        client.close()
    }

    /** The screen (ComposeScreens.showBattleSevenRoute) from stubs/server: START (a free entry: the ad stand-in played, its reward enters), a round won, "STOP" (PrizeActionButtons) shows the prize banked. */
    @Test
    fun theScreenPlaysARoundAndStopBanksIt() {
        val component = AppStart.signIn(server)
        val (games, client) = AppStart.gameRepository(server, server.store.usersByToken.values.single { it.nickName == "mina" }.token)
        viewModel = AdViewModel(component.lazyRouterProvider.get() as SolroroAds, AppComponent.createFavoriteArtistRepository(component), AdBridge(games))
        val activity = AppStart.show { showBattleSevenRoute(viewModel = viewModel, onCloseClick = {}, navigateToMelmeTia = {}, navigateToCoinExchange = {}, handleError = {}) }
        AppStart.startAds(viewModel.adSource, activity)
        AppStart.shows(activity, "Left today: $BATTLE_SEVEN_ENTRIES_A_DAY")
        AppStart.tapText(activity.window.decorView, "START")
        AppStart.shows(activity, "ROCK")
        AppStart.tapText(activity.window.decorView, listOf("ROCK", "PAPER", "SCISSORS")[(server.store.games.battles.last().house() + 1) % 3])
        AppStart.shows(activity, "STOP")
        // The GO card shows the next round's prize.
        AppStart.shows(activity, formatAmount(((viewModel.uiStateFlow.value.battleSevenState as StopOrGoState).nextPrize.reward as RalveNo).amount.amount))
        AppStart.tapText(activity.window.decorView, "STOP")
        awaitState { it.battleSevenState is RewardedState }
        val prize = (viewModel.uiStateFlow.value.battleSevenState as RewardedState).prize
        AppStart.shows(activity, "You won ${prize.round}. ${(prize.reward as RalveNo).amount.amount} Solroro")
        AppStart.shows(activity, "Left today: ${BATTLE_SEVEN_ENTRIES_A_DAY - 1}")
        client.close()
    }
}
