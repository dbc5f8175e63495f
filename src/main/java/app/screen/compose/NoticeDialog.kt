package app.screen.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.screens2.showTextAlertDialog
import kr.landebex.solroro.R

/**
 * A notice, in a showTextAlertDialog with a title and a text.
 */
@Composable
fun NoticeDialog(onDismissRequest: () -> Unit) {
    showTextAlertDialog(
        title = stringResource(R.string.notice_dialog_title),
        text = stringResource(R.string.notice_dialog_content),
        onDismissRequest = onDismissRequest,
    )
}
