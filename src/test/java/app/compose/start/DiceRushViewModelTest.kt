/*
 * Tests the dice rush view model and its screen against a local test server that records each
 * roll. The first test drives MainViewModel directly. After init it has the daily roll count and a
 * 12-cell prize board, and a free roll pays the landed cell's amount. A paid roll with an empty
 * wallet opens the not-enough-currency dialog without reaching the server, and a roll paid by a
 * rewarded ad spends a daily roll. The second test taps START on the screen and follows the piece,
 * the dice text and the remaining rolls until OK clears them.
 */
package app.compose.start

import ads.SolroroAds
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.AdFormat
import app.model.CurrencyType
import app.model.RalveNo
import app.model.RalveNoAmount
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
import repository.QuateLinRepository
import server.DICE_ROLLS_A_DAY
import server.DICE_ROLL_COST
import server.SOLRORO
import server.games
import java.time.Duration
import app.quatelin.model.RalveNo as RalveNoEntry

/**
 * The dice rush (another version's mini-game; nothing in this program opens it) through its view model
 * as its screen drives it: the day's free roll shows the dice and pays the cell landed on, a paid one
 * without the currency asks for it, one for a watched ad costs nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DiceRushViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Each test sets this before calling awaitState, which reads it.
     */
    private lateinit var viewModel: MainViewModel

    /**
     * The message argument is evaluated before await runs, so a failure reports the state as it
     * was when the wait began, not at the timeout.
     */
    private fun awaitState(done: (QuateLinDiceRushUiState) -> Boolean) = assertTrue(viewModel.uiState.value.toString(), AppStart.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done(viewModel.uiState.value)
    })

    @Test
    fun rollsPayTheCellLandedOnWithinTheDaysRolls() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        // Returns the game client and a client that the test closes at the end.
        val (games, client) = AppStart.gameRepository(server, user.token)
        viewModel = MainViewModel(component.lazyRouterProvider.get() as SolroroAds,
            AppComponent.createFavoriteArtistRepository(component), QuateLinRepository(games))
        // The checks below run only after isInit, once the day's count and the prize board are
        // loaded.
        awaitState { it.isInit }
        assertEquals(DICE_ROLLS_A_DAY, viewModel.uiState.value.retryCount)
        assertEquals(12, viewModel.uiState.value.prizes.size)
        val before = user.balance(SOLRORO)

        viewModel.roll()
        // Waits for the rewarded state and the count lowered by one together, so the checks below
        // see both.
        awaitState { it.diceRushState is DiceRushRewarded && it.retryCount == DICE_ROLLS_A_DAY - 1 }
        val rolled = viewModel.uiState.value.diceRushState as DiceRushRewarded
        // The server stores each roll as a pair whose second part destructures to the two dice and
        // the landed cell; for example, dice 3 and 4 must show a moving count of 7.
        val (dice1, dice2, cell) = server.store.games.rolls[user.id]!!.single().second
        assertEquals(listOf(dice1, dice2, dice1 + dice2), listOf(rolled.dice1Number, rolled.dice2Number, rolled.movingCount))
        assertEquals(cell.rank, rolled.prize.number)
        // The balance grows by exactly the cell's amount, so the free roll cost nothing.
        assertEquals(before + cell.amount, user.balance(SOLRORO))
        // With the free roll used, the next entry is priced at DICE_ROLL_COST in Solroro.
        assertEquals(RalveNoEntry(RalveNoAmount(CurrencyType.Solroro, DICE_ROLL_COST)), viewModel.uiState.value.entryType)
        // The bonus list holds just the signed-in user, who has now rolled.
        assertEquals("mina", viewModel.uiState.value.bonusUsers.single().nickname)

        // Emptying the wallet makes the next paid roll unaffordable.
        user.wallet[SOLRORO] = 0
        val cost = RalveNo(RalveNoAmount(CurrencyType.Solroro, DICE_ROLL_COST))
        viewModel.roll(userCurrency = cost)
        // Also waits for the info request to finish, so the server's roll list is counted only
        // after the refused attempt has settled.
        awaitState { it.notEnoughRalveNoDialogState == ShowCurrency(cost) && !it.isDiceRushInfoRequesting }
        // Still one stored roll: the refused attempt never reached the server.
        assertEquals(1, server.store.games.rolls[user.id]!!.size)

        // The same cost is passed with a rewarded ad as the entry; since the wallet was empty, the
        // balance afterwards must equal this roll's payout alone.
        viewModel.roll(AdFormat.Rewarded, cost)
        awaitState { it.retryCount == DICE_ROLLS_A_DAY - 2 }
        assertEquals(server.store.games.rolls[user.id]!!.last().second.third.amount, user.balance(SOLRORO))
        assertEquals(emptyList<Throwable>(), viewModel.uiState.value.errors)
        client.close()
    }

    /** Whether a Compose node under [view] is described as [description] (an image's content description). */
    private fun described(view: View, description: String): Boolean {
        // Walks the unmerged semantics tree depth first and matches when any content description
        // entry contains the text as a substring.
        fun any(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true || n.children.any(::any)
        // With no compose rule, Compose roots are found by walking the Android view hierarchy;
        // only ViewRootForTest views carry semantics.
        return when (view) {
            is ViewRootForTest -> any(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).any { described(view.getChildAt(it), description) }
            else -> false
        }
    }

    /**
     * The screen (DiceRushScreen.screen) shows the day's rolls and the board from stubs/server; START (a free entry) plays the
     * ad stand-in, its reward rolls, and the roll's sequence walks the piece to the server's cell and shows the dice and the
     * cell; OK drops the result and the piece.
     */
    @Test
    fun theScreenShowsTheBoardAndStartRolls() {
        val component = AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        val (games, client) = AppStart.gameRepository(server, user.token)
        viewModel = MainViewModel(component.lazyRouterProvider.get() as SolroroAds, AppComponent.createFavoriteArtistRepository(component), QuateLinRepository(games))
        val activity = AppStart.show { screen(viewModel = viewModel, onBackClick = {}, onCoinExchangeClick = {}, navigateToMelmeTia = {}, handleError = {}) }
        // Ads are started for this activity before START is tapped, because a free entry plays an
        // ad before it rolls.
        AppStart.startAds(viewModel.preferences, activity)
        AppStart.shows(activity, "Left today: $DICE_ROLLS_A_DAY")
        // The label joins the cell number, a dot and the amount, for example "1. 100 Solroro".
        val prize = viewModel.uiState.value.prizes[0]
        AppStart.shows(activity, "${prize.number}. ${(prize.reward as RalveNo).amount.amount} Solroro")
        AppStart.tapText(activity.window.decorView, "START")
        awaitState { it.diceRushState is DiceRushRewarded }
        val rolled = viewModel.uiState.value.diceRushState as DiceRushRewarded
        // The piece's description must name the rank of the cell the server recorded, which is
        // where the walk ends.
        val piece = "Your piece: cell ${server.store.games.rolls[user.id]!!.single().second.third.rank}"
        check(AppStart.awaitScreen(activity) { described(activity.window.decorView, piece) }) { "$piece never showed" }
        AppStart.shows(activity, "Dice ${rolled.dice1Number} and ${rolled.dice2Number}: cell ${rolled.prize.number}")
        AppStart.shows(activity, "Left today: ${DICE_ROLLS_A_DAY - 1}")
        AppStart.tapText(activity.window.decorView, "OK")
        // After OK, the piece's description and the result text must both be gone.
        check(AppStart.awaitScreen(activity) { !described(activity.window.decorView, piece) && AppStart.composeNode(activity.window.decorView, "Dice ${rolled.dice1Number} and ${rolled.dice2Number}: cell ${rolled.prize.number}") == null })
        client.close()
    }
}
