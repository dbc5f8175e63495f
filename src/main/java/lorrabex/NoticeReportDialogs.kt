package lorrabex

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.screens2.showTextAlertDialog
import kr.landebex.solroro.R

// Two one-line alerts. The app.ui.screens2 showTextAlertDialog (in place of alertdialog.showTextAlertDialog)
// tells the line as its title.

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
