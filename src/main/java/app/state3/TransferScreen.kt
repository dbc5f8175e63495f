/*
 * Draws the transfer screen from StateViewModel's stateHolder flow: the recipient, the
 * transferable and minimum amounts, the current input, the quick-add buttons and Send. Button taps
 * call the view model, through advanceOffset or a launched RefreshStateCoroutine. The dialogs and
 * the error handling write straight to viewModel.stateFlow to close themselves or to drop an
 * error. The failed and sent dialogs appear from fields of that state, and pending errors go to
 * handleError one at a time.
 */
package app.state3

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import statusbar.SetStatusBarColor as StatusBarEffect
import theme.AppTheme

/**
 * The other version's transfer (TransferNavRoute): the recipient, the amount the quick-add buttons build up to the
 * transferable amount, and Send, over StateViewModel's state; the failed and the sent dialogs.
 */
@Composable
fun TransferScreen(
    modifier: Modifier = Modifier,
    viewModel: StateViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect()
    // Collection pauses while the lifecycle is below STARTED, so state updates made in the
    // background are picked up on return.
    val state by viewModel.stateHolder.collectAsStateWithLifecycle()
    Column(modifier.fillMaxSize().background(AppTheme.colors.background)) {
        SolroroTopAppBar(title = { Text(stringResource(R.string.transfer_title)) }, onNavigationClick = onNavigationClick)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.transfer_to, state.userNickname), color = AppTheme.colors.textPrimary)
            Text(stringResource(R.string.transfer_transferable, state.transferableAmount), color = AppTheme.colors.textPrimary)
            Text("${state.inputAmount}", style = AppTheme.typography.title1, color = AppTheme.colors.textPrimary)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each button passes its own step to advanceOffset; the amount shown above comes
                // back only through state.
                listOf(100L, 1000L, 10000L).forEach { step ->
                    OutlinedButton(onClick = { viewModel.advanceOffset(step) }) { Text("+$step") }
                }
            }
            Text(stringResource(R.string.transfer_min, state.minTransferAmount), style = AppTheme.typography.caption)
            // The work is launched in viewModelScope, so leaving the screen does not cancel a send
            // in progress. Send is disabled unless state is initialised, the amount is above 0 and
            // the transfer is allowed; an input of 0 keeps it off even when isTransferable is
            // true.
            Button(
                onClick = { viewModel.viewModelScope.launch { RefreshStateCoroutine(viewModel)() } },
                enabled = state.isInit && state.inputAmount > 0 && state.isTransferable,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.transfer_send)) }
        }
    }

    if (state.showFailedTransferDialog) {
        // Dismissing and confirming both just clear the flag.
        val close = { viewModel.stateFlow.update { it.copy(showFailedTransferDialog = false) } }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.confirm)) } },
            text = { Text(stringResource(R.string.transfer_failed)) },
        )
    }
    (state.successTransferDialogState as? Show)?.let { sent ->
        val close = { viewModel.stateFlow.update { it.copy(successTransferDialogState = EmptyContent, inputAmount = 0L) } }
        // Closing also sets the dialog back to EmptyContent and resets inputAmount to 0, so the
        // next transfer starts from an empty amount.
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.confirm)) } },
            text = { Text(stringResource(R.string.transfer_sent, sent.amount, sent.nickname)) },
        )
    }

    (state.errors.firstOrNull() as? Throwable)?.let { error ->
        // One error at a time: handed on, then dropped.
        LaunchedEffect(error) {
            handleError(error)
            // The effect is keyed on the error. For errors [a, b], a is handled and dropped; b
            // then becomes first, and a new effect handles it.
            viewModel.stateFlow.update { it.copy(errors = it.errors.drop(1)) }
        }
    }
}
