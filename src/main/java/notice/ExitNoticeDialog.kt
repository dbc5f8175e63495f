package notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

/** Tells that the report was sent; OK (or a dismissal) calls [onConfirm], which leaves the sheet. */
@Composable
fun ExitNoticeDialog(onConfirm: () -> Unit) {
    AlertPopup(message = stringResource(R.string.report_confirm_message), onDismissRequest = onConfirm)
}
