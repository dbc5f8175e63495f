package app.ad.banner

import ads.SolroroAds
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.ads2.AdBridge
import app.model.CurrencyType
import app.model.RalveNo
import app.model.RalveNoAmount
import app.quatelin.model.BattleSelection
import app.quatelin.model.Lose
import app.quatelin.model.Win
import app.ui2.AppComponent
import app.util.formatAmount
import popup.ShowCurrency
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
 * countdown running out banks the second round's prize; a new entry's lost round ends it with nothing; the screen's
 * round (the choices, the result banner).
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
        tapChoice(activity) { listOf(BattleSelection.ROCK, BattleSelection.PAPER, BattleSelection.SCISSORS)[(server.store.games.battles.last().house() + 1) % 3] }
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

    /**
     * The challenge's main (ComposeScreens.showChallengeList: showBattleSevenMain, showChallengeEntries, showChallengeTitle) from
     * stubs/server: the first prize to play for, each round's prize, START enters; while the round's choice is open the main block
     * counts its time down and START enters no second entry.
     */
    @Test
    fun theChallengeShowsItsPrizesAndStartEntersOnce() {
        val component = AppStart.signIn(server)
        val (games, client) = AppStart.gameRepository(server, server.store.usersByToken.values.single { it.nickName == "mina" }.token)
        viewModel = AdViewModel(component.lazyRouterProvider.get() as SolroroAds, AppComponent.createFavoriteArtistRepository(component), AdBridge(games))
        val activity = AppStart.show { showBattleSevenRoute(viewModel = viewModel, onCloseClick = {}, navigateToMelmeTia = {}, navigateToCoinExchange = {}, handleError = {}) }
        AppStart.startAds(viewModel.adSource, activity)
        AppStart.shows(activity, "Play for 10 Solroro")
        AppStart.shows(activity, "7. 640 Solroro")
        AppStart.tapText(activity.window.decorView, "START")
        awaitState { it.entryId.isNotEmpty() && !it.isStarting }
        check(AppStart.awaitScreen(activity) { AppStart.screenTexts(activity).any { it.startsWith("Time left 0:0") } }) { AppStart.screenTexts(activity) }
        AppStart.tapText(activity.window.decorView, "START")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, server.store.games.battles.size)
        assertEquals(emptyList<Throwable>(), viewModel.uiStateFlow.value.errors)
        client.close()
    }

    /**
     * The round on the screen (GameScreensKt's BattleResultBanner and ChoiceRow): vs while the choice is open, then the
     * server's lost round: both sides' choices and "you lose" drawn, the choice buttons locked, START again.
     */
    @Test
    fun aLostRoundShowsInTheBanner() {
        val component = AppStart.signIn(server)
        val (games, client) = AppStart.gameRepository(server, server.store.usersByToken.values.single { it.nickName == "mina" }.token)
        viewModel = AdViewModel(component.lazyRouterProvider.get() as SolroroAds, AppComponent.createFavoriteArtistRepository(component), AdBridge(games))
        val activity = AppStart.show { showBattleSevenRoute(viewModel = viewModel, onCloseClick = {}, navigateToMelmeTia = {}, navigateToCoinExchange = {}, handleError = {}) }
        AppStart.startAds(viewModel.adSource, activity)
        AppStart.shows(activity, "Left today: $BATTLE_SEVEN_ENTRIES_A_DAY")
        AppStart.tapText(activity.window.decorView, "START")
        check(AppStart.awaitScreen(activity) { "img_vs" in drawn(activity) })
        val losing = listOf(BattleSelection.ROCK, BattleSelection.PAPER, BattleSelection.SCISSORS)[(server.store.games.battles.last().house() + 2) % 3]
        tapChoice(activity) { losing }
        awaitState { it.battleSevenState is RoundResultState && !it.isSelectionRequesting }
        val round = (viewModel.uiStateFlow.value.battleSevenState as RoundResultState).result
        assertTrue(round.type is Lose)
        AppStart.shows(activity, "START")
        assertEquals(listOf("img_${round.enemySelection.name.lowercase()}_2x", "img_youlose", "img_${losing.name.lowercase()}_2x"),
            drawn(activity).filter { it.endsWith("_2x") || it.startsWith("img_you") || it == "img_vs" })
        assertTrue(choiceButtons(activity).all { it.config.contains(SemanticsProperties.Disabled) })
        client.close()
    }

    /** The entry's not-enough dialog (GameCurrencyDialogs, NoPodoJelly/NoPearlBadgeDialog): PodoJelly goes to the farm, the game coin to the coin exchange. */
    @Test
    fun notEnoughCurrencyLeadsWhereItIsHad() {
        val component = AppStart.signIn(server)
        val (games, client) = AppStart.gameRepository(server, server.store.usersByToken.values.single { it.nickName == "mina" }.token)
        viewModel = AdViewModel(component.lazyRouterProvider.get() as SolroroAds, AppComponent.createFavoriteArtistRepository(component), AdBridge(games))
        val went = ArrayList<String>()
        val activity = AppStart.show { showBattleSevenRoute(viewModel = viewModel, onCloseClick = {}, navigateToMelmeTia = { went += "farm" }, navigateToCoinExchange = { went += "exchange" }, handleError = {}) }
        for ((type, go) in listOf(CurrencyType.PodoJelly to "Go to the farm", CurrencyType.QuateLinCoin to "Exchange coins")) {
            viewModel.stateFlow.update { it.copy(notEnoughRalveNoDialogState = ShowCurrency(RalveNo(RalveNoAmount(type, 30)))) }
            val popup = { ShadowDialog.getLatestDialog()?.window?.decorView }
            assertTrue(AppStart.awaitScreen(activity) { popup()?.let { AppStart.composeNode(it, go) } != null })
            AppStart.tapText(popup()!!, go)
            awaitState { it.notEnoughRalveNoDialogState !is ShowCurrency }
        }
        assertEquals(listOf("farm", "exchange"), went)
        client.close()
    }

    /** ChoiceRow's buttons (the clickable nodes with no text), in their order: rock, scissors, paper. */
    private fun choiceButtons(activity: Activity): List<SemanticsNode> {
        fun texts(n: SemanticsNode): Boolean = n.config.contains(SemanticsProperties.Text) || n.children.any(::texts)
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(semanticsRoot(activity.window.decorView)!!).filter { it.config.contains(SemanticsActions.OnClick) && !texts(it) }
    }

    /** Taps the button of ChoiceRow of the [choice] made once the round's choice is open. */
    private fun tapChoice(activity: Activity, choice: () -> BattleSelection) {
        check(AppStart.awaitScreen(activity) { choiceButtons(activity).let { it.size == 3 && it.none { b -> b.config.contains(SemanticsProperties.Disabled) } } })
        choiceButtons(activity)[choice().ordinal].config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The drawables that the screen's images draw, in the layout's order (read from their painters' bitmaps). */
    private fun drawn(activity: Activity): List<String> {
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        fun walk(n: LayoutInfo): List<String> = n.getModifierInfo().mapNotNull { info ->
            val painter = info.modifier.takeIf { it.javaClass.simpleName == "PainterElement" }?.let { field(it, "painter") } as? BitmapPainter
            painter?.let { shadowOf((field(it, "image") as ImageBitmap).asAndroidBitmap()).description.substringAfterLast('/') }
        } + (n.javaClass.getMethod("getChildrenInfo").invoke(n) as List<*>).flatMap { walk(it as LayoutInfo) }
        return walk(semanticsRoot(activity.window.decorView)!!.layoutInfo)
    }

    private fun semanticsRoot(v: View): SemanticsNode? = if (v is ViewRootForTest) v.semanticsOwner.unmergedRootSemanticsNode
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { semanticsRoot(g.getChildAt(it)) } }
}
