package lorrabex

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.screens2.showTextAlertDialog
import kr.landebex.solroro.R

// Two one-line alerts of pending lorrabex/CommonUiHelpers.kt, in source form (that file stays pending as their twin).
// Their alertdialog.showTextAlertDialog stands in no file: the built app.ui.screens2 one tells the line as its title.

@Composable
fun ExceededNoticeDialog(
    onDismissRequest: () -> Unit
) {
    showTextAlertDialog(
        title = stringResource(R.string.popup_exceeded_notice),
        onDismissRequest = onDismissRequest
    )
}

@Composable
fun ReportDuplicatedDialog(
    onDismissRequest: () -> Unit
) {
    showTextAlertDialog(
        title = stringResource(R.string.popup_report_duplicated),
        onDismissRequest = onDismissRequest
    )
}
