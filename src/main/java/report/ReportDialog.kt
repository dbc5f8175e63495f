/*
 * Builds a report form and a popup saying a transfer is restricted. ReportDialog keeps the chosen
 * reason and detail text in saveable state keyed by the target and offers four reasons as radio
 * rows. Report is enabled only once a reason is chosen. The dialog never closes itself and leaves
 * that to the caller's callbacks.
 */
package report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model.ReportReason
import kr.landebex.solroro.R
import popup.AlertPopup
import reporting.ReportTargetType

/**
 * The report of [targetName] (the Hilt DialogReportComment's reasons): a reason, an optional detail, then Report hands both to
 * [onReport]; Cancel or a dismissal calls [onDismissRequest].
 */
@Composable
fun ReportDialog(
    targetId: String,
    targetName: String,
    targetType: ReportTargetType,
    onDismissRequest: () -> Unit,
    onReport: (ReportReason, String) -> Unit,
) {
    // Keying on targetId and targetType resets both fields when the dialog is reused for another
    // target. rememberSaveable also keeps them across configuration changes.
    var reason by rememberSaveable(targetId, targetType) { mutableStateOf<ReportReason?>(null) }
    var detail by rememberSaveable(targetId, targetType) { mutableStateOf("") }
    // mapOf keeps insertion order, so the reasons appear in this order, and any reason missing
    // here can't be chosen.
    val labels = mapOf(
        ReportReason.Ad to R.string.report_reason_ad, ReportReason.AbusiveLanguage to R.string.report_reason_abusive,
        ReportReason.Obscenity to R.string.report_reason_obscenity, ReportReason.Spamming to R.string.report_reason_spam,
    )
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = { reason?.let { onReport(it, detail) } }, enabled = reason != null) { Text(stringResource(R.string.report)) }
        },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.report_user_label, targetName)) },
        text = {
            Column {
                labels.forEach { (item, label) ->
                    Row(Modifier.selectable(reason == item) { reason = item }, verticalAlignment = Alignment.CenterVertically) {
                        // onClick is null so the row's selectable modifier takes the tap, and the
                        // radio button only shows the state.
                        RadioButton(selected = reason == item, onClick = null)
                        Text(stringResource(label))
                    }
                }
                // The detail is optional: if nothing is typed, an empty string goes to onReport.
                OutlinedTextField(value = detail, onValueChange = { detail = it })
            }
        },
    )
}

/** Tells that a gift can't go to this member (one who has left the service). */
@Composable
fun TransferRestrictedDialog(onDismissRequest: () -> Unit) {
    // A one-message popup whose dismissal is its only callback.
    AlertPopup(message = stringResource(R.string.member_profile_withdrawn), onDismissRequest = onDismissRequest)
}
