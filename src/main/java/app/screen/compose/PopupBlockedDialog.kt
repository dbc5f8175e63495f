package app.screen.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.screens2.showTextAlertDialog
import kr.landebex.solroro.R

/** Tells that the account is blocked, in a showTextAlertDialog. */
@Composable
fun PopupBlockedDialog(
    onDismissRequest: () -> Unit
) {
    showTextAlertDialog(
        title = stringResource(id = R.string.popup_blocked_account),
        onDismissRequest = onDismissRequest,
    )
}
