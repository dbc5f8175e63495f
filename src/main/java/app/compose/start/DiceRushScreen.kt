@file:JvmName("DiceRushScreen")

package app.compose.start

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.sp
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.quatelin.model.DefaultEntryType
import kotlinx.coroutines.launch
import app.model.ProviderMarker
import app.model.RalveNo
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import popup.DialogHidden
import popup.ShowCurrency
import app.quatelin.model.RalveNo as RalveNoEntry

/**
 * The dice rush (QuateLinDiceRushNavRoute) in source form: its compiled frames (pending app/dispatch4 DispatchLambda
 * kind 13 calls DiceRushScreen.screen; app/community3 SettingsContent kind 1, app/dispatch5, StartLabelContent's
 * "START") show the day's rolls left, the board's prizes, START (a roll, paid with the entry's cost or, free without the ad pass, for a watched ad) and the dice
 * and cell landed on; without the currency, a dialog offers a roll for a watched ad or the coin exchange.
 */
@Composable
fun screen(modifier: Modifier = Modifier, viewModel: MainViewModel, onBackClick: () -> Unit, onCoinExchangeClick: () -> Unit, navigateToMelmeTia: () -> Unit, handleError: (Throwable) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // Each error once, then dropped (DismissErrorAction).
    state.errors.firstOrNull()?.let { LaunchedEffect(it) { handleError(it); viewModel.uiState.update { s -> s.copy(errors = s.errors.drop(1)) } } }
    val cost = (state.entryType as? RalveNoEntry)?.let { RalveNo(it.ralveNoAmount) }
    Column(modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        TextButton(onBackClick) { Text(stringResource(R.string.close)) }
        Text(stringResource(R.string.games_left_today, state.retryCount))
        val rolled = state.diceRushState as? DiceRushRewarded
        // The board: a drawn tile a cell (DiceStateCanvas) with its prize, the cell landed on highlighted.
        state.prizes.chunked(4).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                row.forEach {
                    Box(Modifier.size(84.dp, 69.dp).drawBehind(DiceStateCanvas(it.number == rolled?.prize?.number, DiceTileState.REACHABLE, TileColors, TileColors)), Alignment.TopCenter) {
                        Text(prizeText(it.number, it.reward), Modifier.padding(top = 16.dp), fontSize = 11.sp)
                    }
                }
            }
        }
        // The two dice (DiceFaceItem reels) turn to the numbers rolled.
        val dice = listOf(rememberLazyListState(), rememberLazyListState())
        rolled?.let { LaunchedEffect(it) { listOf(it.dice1Number, it.dice2Number).forEachIndexed { i, n -> launch { dice[i].animateScrollToItem(DiceFaces - 7 + n) } } } }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            dice.forEach { LazyColumn(Modifier.size(64.dp), it, userScrollEnabled = false) { items(DiceFaces, itemContent = DiceFaceItem) } }
        }
        rolled?.let { Text(stringResource(R.string.dice_rush_rolled, it.dice1Number, it.dice2Number, it.prize.number)) }
        Button({ if (state.entryType == DefaultEntryType(false)) viewModel.viewModelScope.launch { AdTypeFlowCollector(viewModel).run() } else viewModel.roll(userCurrency = cost) }, enabled = state.isInit && !state.isDiceRushInfoRequesting) { StartLabel() }
    }
    if (state.notEnoughRalveNoDialogState is ShowCurrency) {
        val hide = { viewModel.uiState.update { it.copy(notEnoughRalveNoDialogState = DialogHidden) } }
        AlertDialog(hide, { TextButton({ hide(); viewModel.viewModelScope.launch { AdTypeFlowCollector(viewModel).run() } }) { Text(stringResource(R.string.games_watch_ad)) } },
            dismissButton = { TextButton({ hide(); onCoinExchangeClick() }) { Text(stringResource(R.string.title_exchange)) } },
            text = { Text(stringResource(R.string.games_not_enough)) })
    }
}

/** The dice reels' faces: five turns of the six faces. */
private const val DiceFaces = 30

private val TileColors = listOf(Color(0xFFE3F2FD), Color(0xFF90CAF9))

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
fun prizeText(rank: Long, reward: ProviderMarker) = (reward as? RalveNo)?.amount.let { stringResource(R.string.games_prize, rank, it?.amount ?: 0L, it?.ralveNo?.name.orEmpty()) }
