/*
 * Two comment-related popups, each a single call to the shared alert, that differ only in what
 * they fill in. Both close only through the caller's onDismissRequest.
 */
package app.lightbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.screens2.showTextAlertDialog as showAlertDialog
import dialog.StatusKind
import kr.landebex.solroro.R

// The comment popups, each an app.ui.screens2 title/text/icon alert.

@Composable
fun deletedCommentPopup(
    onDismissRequest: () -> Unit
) {
    // Only a title is given. Text, status and icon keep the alert's defaults.
    showAlertDialog(
        title = stringResource(R.string.popup_deleted_comment),
        onDismissRequest = onDismissRequest,
    )
}

/**
 * This popup confirms a report. It adds a text line, the Normal status and the siren icon to the
 * title.
 */
@Composable
fun reportReceivedPopup(
    onDismissRequest: () -> Unit
) {
    showAlertDialog(
        title = stringResource(R.string.popup_report_received),
        text = stringResource(R.string.popup_report_check_operator),
        statusKind = StatusKind.Normal,
        icon = R.drawable.popup_img_siren,
        onDismissRequest = onDismissRequest,
    )
}
