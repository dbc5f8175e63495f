/*
 * Shows an exchange form from the ralveNoExchangeUIState of a Koin-supplied
 * CurrencyExchangeViewModel and sends every key press and the submit back to it. The form appears
 * only once the state reports isInit. The fail dialog, the complete dialog and the error hand-off
 * are drawn from state regardless of isInit. The view model owns all the numbers: this screen only
 * formats them with formatCount and decides whether the exchange button is enabled. Closing the
 * complete dialog first tells the view model, then hands the stored previous log tab to the
 * caller.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.currency.exchange.CurrencyExchangeViewModel
import app.currency.exchange.ShowExchangeCompleteDialog
import app.model3.RalveNoLogTab
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import org.koin.androidx.compose.koinViewModel

/**
 * The other version's PodoJelly to Solroro exchange (RalveNoExchangeNavRoute; the program's own is
 * CurrencyExchangeFragment): the exchangeable amount, the rate and minimum, the amount typed on the
 * keypad and what it gives, the exchange; its fail and complete dialogs. The complete dialog's OK
 * hands back the log tab the route came from.
 */
@Composable
internal fun RalveNoExchangeScreen(
    onNavigationClick: () -> Unit,
    onExchangeComplete: (RalveNoLogTab) -> Unit,
    handleError: (Throwable) -> Unit,
    viewModel: CurrencyExchangeViewModel = koinViewModel(),
) {
    // Every figure, flag and dialog below reads this one collected state, which follows the
    // lifecycle.
    val state by viewModel.ralveNoExchangeUIState.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row {
            Text(stringResource(R.string.header_back), Modifier.clickable(onClick = onNavigationClick))
            Text(stringResource(R.string.title_exchange), Modifier.padding(start = 16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // Until isInit is true, only the header row is drawn; no keypad or exchange button exists
        // yet to send input.
        if (state.isInit) {
            Text(stringResource(R.string.ralveno_exchange_exchangeable, state.inputExchangeableAmount.formatCount()))
            // The rate line pairs inputUnitAmount with targetUnitAmount. Both are only formatted
            // here; the amount they give, targetAmount, also comes from state.
            Text(stringResource(R.string.ralveno_exchange_rate, state.inputUnitAmount.formatCount(), state.targetUnitAmount.formatCount()))
            Text(stringResource(R.string.ralveno_exchange_min, state.inputMinExchangeAmount.formatCount()), color = Color(0xFF757575))
            Text(stringResource(R.string.ralveno_exchange_input, state.inputAmount.formatCount()), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.ralveno_exchange_target, state.targetAmount.formatCount()))
            // The keypad: three rows of digits, then back, 0.
            for (row in listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("⌫", "0"))) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (key in row) {
                        // The back key calls onNumPadBack, and every other key hands its digit as
                        // a one-character string to onNumberClick, so the typed number is kept in
                        // the view model.
                        OutlinedButton(onClick = { if (key == "⌫") viewModel.onNumPadBack() else viewModel.onNumberClick(key) }) { Text(key) }
                    }
                }
            }
            // The button is enabled only when no request is running and the typed amount is
            // positive and at least the minimum. With a minimum of 100, 50 keeps it off and 100
            // turns it on. The positive check still blocks 0 when the minimum is 0, and the
            // request flag stops a second submit while one is in flight.
            Button(
                onClick = viewModel::submitExchange,
                enabled = !state.isExchangeRequesting && state.inputAmount > 0 && state.inputAmount >= state.inputMinExchangeAmount,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.exchange_button)) }
        }
    }
    // Both dismissing and OK call exchangeFailDialogRead; the dialog stays for as long as the
    // state's flag is set.
    if (state.showExchangeFailDialog) {
        AlertDialog(
            onDismissRequest = viewModel::exchangeFailDialogRead,
            confirmButton = { TextButton(onClick = viewModel::exchangeFailDialogRead) { Text(stringResource(R.string.confirm)) } },
            text = { Text(stringResource(R.string.exchange_failed)) },
        )
    }
    // Copied into a local so that the is check below smart-casts it and complete.ralveNoAmount can
    // be read.
    val complete = state.exchangeCompleteDialogState
    if (complete is ShowExchangeCompleteDialog) {
        // Dismissing and OK share this lambda, so the view model is told before the caller
        // navigates. The state is read when the lambda runs, giving the tab held at that moment.
        val confirm = {
            viewModel.onExchangeCompleteDialogConfirm()
            onExchangeComplete(state.previousSyveBexTab)
        }
        AlertDialog(
            onDismissRequest = confirm,
            confirmButton = { TextButton(onClick = confirm) { Text(stringResource(R.string.confirm)) } },
            title = { Text(stringResource(R.string.exchange_done)) },
            text = { Text(stringResource(R.string.ralveno_exchange_complete, complete.ralveNoAmount.amount.formatCount())) },
        )
    }
    // The oldest error goes to the caller, then leaves the list.
    state.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            // Keyed on the error itself, the effect runs once per distinct error, even if
            // recomposition happens before errorHandled takes effect.
            handleError(error)
            viewModel.errorHandled()
        }
    }
}
