@file:JvmName("DiceRushScreen")

package app.compose.start

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import com.bumptech.glide.m
import theme.LocalAppColors
import theme.LocalAppTypography
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import app.ui.rewards.showGameStatus
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.quatelin.model.DefaultEntryType
import app.model.ProviderMarker
import app.model.RalveNo
import reward.ralveNoLabel
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import popup.DialogHidden
import popup.ShowCurrency
import app.quatelin.model.RalveNo as RalveNoEntry

/**
 * The dice rush (QuateLinDiceRushNavRoute): its compiled frames (app/dispatch4 DispatchLambda
 * kind 13 calls DiceRushScreen.screen; app/community3 SettingsContent kind 1, app/dispatch5, StartLabelContent's
 * "START") show the day's rolls left, the board's prizes, START (a roll, paid with the entry's cost or, free without the ad pass, for a watched ad) and the dice
 * and cell landed on; without the currency, a dialog offers a roll for a watched ad or the coin exchange.
 * A roll plays its sequence (MonthCycler) over a tiled background (ScreenCallback) that moves as the dice turn: the dice panel slides in and
 * its reels turn to the numbers rolled, the board is swept, the piece walks to the cell landed on and the prize fades
 * in; its OK (ConditionalLaunchAction) drops the result and resets the sequence (ResetAnimationSequence).
 */
@Composable
fun screen(modifier: Modifier = Modifier, viewModel: MainViewModel, onBackClick: () -> Unit, onCoinExchangeClick: () -> Unit, navigateToMelmeTia: () -> Unit, handleError: (Throwable) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // Each error once, then dropped (DismissErrorAction).
    state.errors.firstOrNull()?.let { LaunchedEffect(it) { handleError(it); viewModel.uiState.update { s -> s.copy(errors = s.errors.drop(1)) } } }
    val cost = (state.entryType as? RalveNoEntry)?.let { RalveNo(it.ralveNoAmount) }
    val scope = rememberCoroutineScope()
    val (fade, slide, pulse) = remember { List(3) { Animatable(0f) } }
    val (spin, blink) = remember { List(2) { Animatable(0f) } }
    val active = remember { mutableStateOf(false) }
    val visible = remember { mutableStateOf(false) }
    val cells = remember { mutableStateOf(emptyList<Int>()) }
    val dice = listOf(rememberLazyListState(), rememberLazyListState())
    LaunchedEffect(state.diceRushState) {
        MonthCycler({ ResetHighlightFlag(blink, visible).run() }, state.diceRushState, fade, active, visible, slide, pulse, spin, dice[0], dice[1], blink, cells).run(this)
    }
    val reset: suspend () -> Unit = { ResetAnimationSequence(dice[0], dice[1], fade, slide, pulse, spin, blink, active, visible, cells).run() }
    val adRoll = LaunchAction(viewModel.viewModelScope, suspendBlock { AdTypeFlowCollector(viewModel).run() }, 0)
    // The tiled background moves by a tile while the dice turn.
    Column(modifier.fillMaxSize().drawBehind(ScreenCallback(spin.asState(), painterResource(R.drawable.img_dice_rush_tile), 0)).padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        TextButton(onBackClick) { Text(stringResource(R.string.close)) }
        Text(stringResource(R.string.games_left_today, state.retryCount))
        val rolled = state.diceRushState as? DiceRushRewarded
        // The board: a drawn tile a cell (DiceStateCanvas) with its prize view (ArtistDetailInfoSerializer's slot), the
        // cells the sequence lights highlighted, and the piece on the cell it walked to.
        state.prizes.chunked(4).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                row.forEach {
                    val n = it.number.toInt()
                    Box(Modifier.size(84.dp, 69.dp).drawBehind(DiceStateCanvas(visible.value && n in cells.value, DiceTileState.REACHABLE, TileColors, TileColors)), Alignment.TopCenter) {
                        Box(Modifier.padding(top = 16.dp)) { ArtistDetailInfoSerializer(listOf(it), BoardSlots.indexOf(n)) }
                        if (!visible.value && cells.value.lastOrNull() == n) {
                            Image(painterResource(R.drawable.img_dice_rush_piece), stringResource(R.string.dice_rush_piece, n), Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp).size(16.dp).graphicsLayer { alpha = blink.value })
                        }
                    }
                }
            }
        }
        // The two dice (DiceFaceItem reels): in a roll's sequence the panel slides in turning and fades out.
        Row(Modifier.graphicsLayer { if (active.value) { alpha = pulse.value; translationY = (1f - slide.value) * 48.dp.toPx(); rotationZ = 360f * spin.value } }, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            dice.forEach { LazyColumn(Modifier.size(64.dp), it, userScrollEnabled = false) { items(DiceFaces, itemContent = DiceFaceItem) } }
        }
        // The result fades in at the sequence's end; OK (while a sequence stands) drops it and resets the sequence.
        rolled?.takeIf { fade.value > 0f }?.let {
            Column(Modifier.graphicsLayer { alpha = fade.value }, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.dice_rush_rolled, it.dice1Number, it.dice2Number, it.prize.number))
                showGameStatus(null, it.prize)
                val ok = ConditionalLaunchAction(scope, active, { viewModel.uiState.update { s -> s.copy(diceRushState = DiceRushNone) } }, suspendBlock(reset), 0)
                TextButton({ ok() }) { Text(stringResource(R.string.confirm)) }
            }
        }
        Button({ if (state.entryType == DefaultEntryType(false)) adRoll() else viewModel.roll(userCurrency = cost) }, enabled = state.isInit && !state.isDiceRushInfoRequesting && !active.value) { StartLabel() }
    }
    if (state.notEnoughRalveNoDialogState is ShowCurrency) {
        val hide = { viewModel.uiState.update { it.copy(notEnoughRalveNoDialogState = DialogHidden) } }
        AlertDialog(hide, { TextButton({ hide(); adRoll() }) { Text(stringResource(R.string.games_watch_ad)) } },
            dismissButton = { TextButton({ hide(); onCoinExchangeClick() }) { Text(stringResource(R.string.title_exchange)) } },
            text = { Text(stringResource(R.string.games_not_enough)) })
    }
}

/** The dice reels' faces: five turns of the six faces. */
internal const val DiceFaces = 30

private val TileColors = listOf(Color(0xFFE3F2FD), Color(0xFF90CAF9))

/** The cell numbers of ArtistDetailInfoSerializer's board slots 0..10 (the cell without one shows in its wrapping row). */
private val BoardSlots = listOf(3, 2, 10, 9, 11, 8, 12, 7, 6, 5, 4)

/** A suspending block as the launch actions (LaunchAction, ConditionalLaunchAction) take it: a function of its continuation. */
@Suppress("UNCHECKED_CAST")
private fun suspendBlock(block: suspend () -> Unit) = block as Function1<Any?, Any?>

/** START (StartLabelContent): the theme's accent in the label style, outlined in dark brown. */
@Composable
private fun StartLabel() {
    val style = LocalAppTypography.current.label.let { it.copy(fontSize = it.fontSize.m()) }
    Box(Modifier.padding(horizontal = 25.dp)) {
        Text("START", color = Color(0xFF2B1500), style = style.copy(drawStyle = Stroke(2.5f)))
        Text("START", color = LocalAppColors.current.accent, style = style)
    }
}

/** A game's prize: its rank or round, and the amount and currency it pays. */
@Composable
fun prizeText(rank: Long, reward: ProviderMarker) = (reward as? RalveNo)?.amount.let { stringResource(R.string.games_prize, rank, it?.amount ?: 0L, it?.ralveNo?.ralveNoLabel().orEmpty()) }
