package app.quatelin.ui

import android.os.Looper
import app.model.CurrencyType
import app.model.RalveNo
import app.model.RalveNoAmount
import app.quatelin.model.QuateLinType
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
import popup.PopupState
import popup.ShowContents
import repository.QuateLinRepository
import server.QUATELIN_COIN
import java.time.Duration

/**
 * The games' main (another version's screen; nothing in this program opens it) through its view model
 * as its screen drives it: it lists the server's games, challenge and casual apart, and a game's info
 * button shows that game's rules until the dialog is closed.
 */
@RunWith(RobolectricTestRunner::class)
class QuateLinViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private lateinit var viewModel: QuateLinViewModel

    private fun awaitState(done: (QuateLinMainUiState) -> Boolean) = assertTrue(viewModel.uiState.value.toString(), AppStart.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done(viewModel.uiState.value)
    })

    @Test
    fun listsTheGamesAndShowsAGamesInfo() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val (games, client) = AppStart.gameRepository(server, user.token)
        viewModel = QuateLinViewModel(AppComponent.createFavoriteArtistRepository(component), QuateLinRepository(games))

        viewModel.loadIfIdle()
        awaitState { it.casualGames.isNotEmpty() && !it.isGamesInfoLoading }
        val state = viewModel.uiState.value
        // The casual games end with the coming-soon card.
        assertEquals(listOf(QuateLinType.LUCKY_SPIN, QuateLinType.DICE_RUSH, QuateLinType.UNKNOWN), state.casualGames.map { it.type })
        assertEquals(listOf(QuateLinType.BATTLE_SEVEN), state.challengeGames.map { it.type })
        assertEquals(RalveNo(RalveNoAmount(CurrencyType.Solroro, 100)), state.casualGames.first().maximumReward)
        assertTrue(state.resetDateTime.toEpochMilliseconds() > System.currentTimeMillis())

        viewModel.getGameInfoPopup(QuateLinType.DICE_RUSH)
        awaitState { it.infoDialogState is ShowContents && !it.isLuckySpinInfoLoading }
        assertEquals("Dice rush: how to play", (viewModel.uiState.value.infoDialogState as ShowContents).title)
        viewModel.infoDialogShown()
        assertEquals(PopupState, viewModel.uiState.value.infoDialogState)
        assertEquals(emptyList<Throwable>(), viewModel.uiState.value.errors)
        client.close()
    }

    /** The screen (QuateLinScreen, shown as the other version's activity hosts it) shows the server's game coins and lists its games; a tap opens the lucky spin. */
    @Test
    fun theScreenListsTheGamesAndOpensOne() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val (games, client) = AppStart.gameRepository(server, user.token)
        user.earn(QUATELIN_COIN, 40, "Game coins")
        val currencies = AppComponent.createFavoriteArtistRepository(component)
        runBlocking { currencies.storeArtists() }
        viewModel = QuateLinViewModel(currencies, QuateLinRepository(games))
        var opened = false
        val activity = AppStart.show { QuateLinScreen(viewModel = viewModel, onNavigationClick = {}, navigateToCoinExchange = {}, navigateToBattleSeven = {},
            navigateToLuckySpin = { opened = true }, navigateToDiceRush = {}, handleError = {}) }
        AppStart.shows(activity, "Challenge games")
        AppStart.shows(activity, "40 game coins")
        AppStart.shows(activity, "Battle Seven")
        AppStart.shows(activity, "First prize: 100 Solroro")
        AppStart.tapText(activity.window.decorView, "Lucky Spin")
        assertTrue(AppStart.await { opened })
        client.close()
    }

    /** A failed load (a token the server does not know) is handed to the screen's handleError once, then dropped from the queue. */
    @Test
    fun theScreenReportsAFailedLoadOnce() {
        val component = AppStart.signIn(server)
        val (games, client) = AppStart.gameRepository(server, "unknown")
        viewModel = QuateLinViewModel(AppComponent.createFavoriteArtistRepository(component), QuateLinRepository(games))
        val handled = mutableListOf<Throwable>()
        AppStart.show { QuateLinScreen(viewModel = viewModel, onNavigationClick = {}, navigateToCoinExchange = {}, navigateToBattleSeven = {},
            navigateToLuckySpin = {}, navigateToDiceRush = {}, handleError = { handled += it }) }
        awaitState { handled.isNotEmpty() && it.errors.isEmpty() && !it.isGamesInfoLoading }
        assertEquals(1, handled.size)
        client.close()
    }
}
