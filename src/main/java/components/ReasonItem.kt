/*
 * Draws the rows of the withdrawal reason list. ReasonItem is one radio row. OtherReasonItem is
 * the TYPE5 row plus a free-text field that shows only while it is selected. The caller owns both
 * the choice and the typed text, and these rows only report taps and edits.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.getReasonTextRes
import app.withdrawal.ui.WithdrawalReason
import kr.landebex.solroro.R
import theme.AppTheme

/** One withdrawal reason to choose, with its radio mark. */
@Composable
fun ReasonItem(reason: WithdrawalReason, selected: Boolean, onClick: () -> Unit) {
    // The whole row is clickable, so a tap on the label selects just as a tap on the radio does.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        // The label comes from getReasonTextRes for the given reason.
        Text(text = stringResource(getReasonTextRes(reason)), style = AppTheme.typography.body)
    }
}

/** The last reason, "other": chosen, it opens a field for the reason in the user's words. */
@Composable
fun OtherReasonItem(text: String, onTextChange: (String) -> Unit, selected: Boolean, onClick: () -> Unit) {
    Column {
        // The "other" row is always TYPE5, whatever reason the caller means.
        ReasonItem(reason = WithdrawalReason.TYPE5, selected = selected, onClick = onClick)
        // Deselecting removes the field, but the text lives in the caller's state, so it comes
        // back when the row is chosen again.
        if (selected) {
            OutlinedTextField(
                value = text,
                onValueChange = onTextChange,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                placeholder = { Text(stringResource(R.string.reason_for_withdrawal_input)) },
            )
        }
    }
}
