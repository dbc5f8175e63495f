@file:JvmName("DiceRushScreen")

package app.compose.start

import androidx.compose.foundation.layout.Arrangement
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
        state.prizes.forEach { Text(prizeText(it.number, it.reward)) }
        (state.diceRushState as? DiceRushRewarded)?.let { Text(stringResource(R.string.dice_rush_rolled, it.dice1Number, it.dice2Number, it.prize.number)) }
        Button({ if (state.entryType == DefaultEntryType(false)) viewModel.viewModelScope.launch { AdTypeFlowCollector(viewModel).run() } else viewModel.roll(userCurrency = cost) }, enabled = state.isInit && !state.isDiceRushInfoRequesting) { Text("START") }
    }
    if (state.notEnoughRalveNoDialogState is ShowCurrency) {
        val hide = { viewModel.uiState.update { it.copy(notEnoughRalveNoDialogState = DialogHidden) } }
        AlertDialog(hide, { TextButton({ hide(); viewModel.viewModelScope.launch { AdTypeFlowCollector(viewModel).run() } }) { Text(stringResource(R.string.games_watch_ad)) } },
            dismissButton = { TextButton({ hide(); onCoinExchangeClick() }) { Text(stringResource(R.string.title_exchange)) } },
            text = { Text(stringResource(R.string.games_not_enough)) })
    }
}

/** A game's prize: its rank or round, and the amount and currency it pays. */
@Composable
fun prizeText(rank: Long, reward: ProviderMarker) = (reward as? RalveNo)?.amount.let { stringResource(R.string.games_prize, rank, it?.amount ?: 0L, it?.ralveNo?.name.orEmpty()) }
