@file:JvmName("ComposeScreens")

package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.ad.banner.AdViewModel
import app.ad.banner.Bar
import app.ad.banner.EmptyAdRepository
import app.ad.banner.RewardedState
import app.ad.banner.RoundResultState
import app.ad.banner.StopOrGoState
import app.protocol.PrizeActionButtons
import app.compose.start.prizeText
import app.model.RalveNo
import app.ui.games.BattleResultBanner
import app.ui.games.ChoiceRow
import app.quatelin.model.Draw
import app.quatelin.model.Lose
import app.quatelin.model.Win
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import popup.ShowCurrency
import app.quatelin.model.RalveNo as RalveNoEntry
import androidx.lifecycle.viewModelScope
import app.ad.banner.AdTypeCollector
import app.quatelin.model.DefaultEntryType
import kotlinx.coroutines.launch

/** A challenge's entries (its compiled restart lambda is app.ad.banner.ListActionLambda, kind 0). */
@Composable
fun showChallengeEntries(modifier: Modifier, entries: List<*>) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) { entries.forEach { Text(it.toString()) } }
}

/**
 * Battle seven (QuateLinBattleSevenNavRoute) in source form: its compiled restart lambda is pending app/dispatch4
 * DispatchLambda kind 10; the day's entries left and each round's prize, START (an entry, paid with its cost or, free without the ad pass, for a watched ad), a
 * round's choice against the time left (Bar), its result, and after a win app.protocol's PrizeActionButtons: "GO!" (the next round, its prize) or
 * "STOP" (banks the prize won; at the countdown's end by itself).
 */
@Composable
fun showBattleSevenRoute(modifier: Modifier = Modifier, viewModel: AdViewModel, onCloseClick: () -> Unit, navigateToMelmeTia: () -> Unit, navigateToCoinExchange: () -> Unit, handleError: (Throwable) -> Unit) {
    val state by viewModel.uiStateFlow.collectAsState()
    // Each error once, then dropped (ClearErrorCoroutine).
    state.errors.firstOrNull()?.let { LaunchedEffect(it) { handleError(it); viewModel.stateFlow.update { s -> s.copy(errors = s.errors - it) } } }
    val round = (state.battleSevenState as? RoundResultState)?.result
    val stopOrGo = state.battleSevenState as? StopOrGoState
    // A win starts the stop-or-go countdown (Bar shows its time left; at its end it stops by itself).
    LaunchedEffect(round) { (round?.type as? Win)?.let { viewModel.onWin(it.currentPrize, it.nextPrize) } }
    // A new entry's or the next round's choice starts its timer.
    LaunchedEffect(state.entryId) { if (state.entryId.isNotEmpty()) viewModel.reload() }
    LaunchedEffect(state.battleSevenState) { if (state.battleSevenState == EmptyAdRepository) viewModel.reload() }
    Column(modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        TextButton(onCloseClick) { Text(stringResource(R.string.close)) }
        Text(stringResource(R.string.games_left_today, state.retryCount))
        state.prizes.forEach { Text(prizeText(it.round, it.reward)) }
        val rewarded = state.battleSevenState as? RewardedState
        if (state.entryId.isEmpty() || rewarded != null || round?.type is Lose) {
            rewarded?.let { Text(stringResource(R.string.battle_seven_rewarded, prizeText(it.prize.round, it.prize.reward))) }
            Button({ if (state.entryType == DefaultEntryType(false)) viewModel.viewModelScope.launch { AdTypeCollector(viewModel)() } else viewModel.showAd(currency = (state.entryType as? RalveNoEntry)?.let { RalveNo(it.ralveNoAmount) }) }, enabled = state.isInit && !state.isStarting) { Text("START") }
        }
        // A round: the house's and the player's choices cycling over vs until the choice, then the server's result
        // (GameScreensKt.BattleResultBanner), and the choice buttons (ChoiceRow), locked once chosen.
        if (stopOrGo == null && state.entryId.isNotEmpty() && rewarded == null) {
            if (round == null) Bar(Modifier, (state.remainingSelectionTime / state.totalSelectionTime).toFloat().coerceIn(0f, 1f))
            BattleResultBanner(round = round)
            ChoiceRow(selection = round?.playerSelection, selected = !state.isSelectionRequesting, onSelect = { viewModel.show(it, false) })
        }
        if (round?.type == Draw) Button(viewModel::reload) { Text("START") }
        stopOrGo?.let {
            Text(stringResource(R.string.battle_seven_win))
            Bar(Modifier, (state.remainingStopOrGoTime / state.totalStopOrGoTime).toFloat().coerceIn(0f, 1f))
            PrizeActionButtons(Modifier, it.currentPrize, it.nextPrize, onStopClick = viewModel::dismiss, onGoClick = viewModel::go)
        }
    }
    if (state.notEnoughRalveNoDialogState is ShowCurrency) {
        androidx.compose.material3.AlertDialog(viewModel::reset, { TextButton({ viewModel.reset(); navigateToCoinExchange() }) { Text(stringResource(R.string.title_exchange)) } },
            text = { Text(stringResource(R.string.games_not_enough)) })
    }
}
