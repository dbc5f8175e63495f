/*
 * Renders the vote sheet from two flows of the view model. uiState supplies the candidate, the
 * counts, the loading and request flags and both dialogs' state; joinState supplies the typed
 * amount, its maximum and the dismiss callback. Typed text is reduced to digits before it reaches
 * onAmountChange, and the vote button runs the plus action. The confirm dialog is drawn only while
 * its state is Show, and its vote button calls submit. The limit dialog has no way to stay:
 * closing it or pressing OK both run onBackClick.
 */
package kr.landebex.solroro.feature.galnenor.detail.join

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.galnenor.official.Show
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/** The vote sheet of one candidate: its votes, the user's own and today's, the amount to cast, the confirm and limit dialogs. */
@Composable
fun OfficialGalnenorJoinScreen(viewModel: OfficialGalnenorJoinViewModel, onBackClick: () -> Unit) {
    // Both flows are collected, so a change to either recomposes the sheet; everything shown about
    // the vote is read through info.
    val state by viewModel.uiState.collectAsState()
    val input by viewModel.joinState.collectAsState()
    val info = state.galnenorVoteInfo
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.official_galnenor_join_back)) }
        Text(info.ranking.name, style = MaterialTheme.typography.titleLarge)
        // The group line is left out when the group name is empty.
        if (info.ranking.groupName.isNotEmpty()) Text(info.ranking.groupName)
        Text(stringResource(R.string.official_galnenor_vote_count, info.ranking.votedAmount.formatCount()))
        Text(stringResource(R.string.official_galnenor_join_mine, info.myCurrencyAmount.formatCount()))
        // Today's amount against the daily cap is shown only when the vote has such a cap.
        if (info.hasDailyCurrencyLimit) {
            Text(stringResource(R.string.official_galnenor_join_today, info.todayCurrencyAmount.formatCount(), info.dailyCurrencyLimit.formatCount()))
        }
        // The ceiling shown comes from joinState's maxAmount and is named in the currency held by
        // ralveNo.
        Text(stringResource(R.string.official_galnenor_join_available, input.maxAmount.formatCount(), info.ralveNo.name))
        // Non-digit characters are dropped, so typing "1,000" gives 1000. When no digits remain,
        // toLongOrNull returns null and the amount becomes 0; erasing the field, for example,
        // shows 0. A digit string too long for a Long also becomes 0.
        OutlinedTextField(
            value = input.inputAmount.toString(),
            onValueChange = { text -> input.onAmountChange(text.filter(Char::isDigit).toLongOrNull() ?: 0L) },
            label = { Text(stringResource(R.string.official_galnenor_join_amount)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = viewModel.actions.onMinusClick) { Text(stringResource(R.string.official_galnenor_join_all)) }
            // Voting needs a positive amount and no load or vote request in flight, so the button
            // stays disabled while a request is pending.
            Button(
                onClick = viewModel.actions.onPlusClick,
                enabled = input.inputAmount > 0 && !state.isLoading && !state.isGalnenorRequesting,
            ) { Text(stringResource(R.string.official_galnenor_join_vote)) }
        }
        if (state.isGalnenorComplete) Text(stringResource(R.string.official_galnenor_join_complete))
        // Only the Network kind of error gets this line; other error states add nothing here.
        if (state.networkErrorState == NetworkErrorState.Network) Text(stringResource(R.string.official_galnenor_join_error))
    }
    (state.officialGalnenorConfirmDialogState as? Show)?.let { dialog ->
        AlertDialog(
            onDismissRequest = input.onDismiss,
            text = {
                Text(stringResource(R.string.official_galnenor_join_confirm, state.inputAmount.formatCount(), dialog.currency.name,
                    dialog.artistName, dialog.artistGroupName))
            },
            confirmButton = { TextButton(onClick = viewModel::submit) { Text(stringResource(R.string.official_galnenor_join_vote)) } },
            dismissButton = { TextButton(onClick = input.onDismiss) { Text(stringResource(R.string.official_galnenor_join_cancel)) } },
        )
    }
    if (state.showEndErrorDialog) {
        AlertDialog(
            onDismissRequest = onBackClick,
            text = { Text(stringResource(R.string.official_galnenor_join_limit)) },
            confirmButton = { TextButton(onClick = onBackClick) { Text(stringResource(R.string.official_galnenor_join_ok)) } },
        )
    }
}
