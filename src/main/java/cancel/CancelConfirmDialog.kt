package cancel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.ConfirmDialog
import kr.landebex.solroro.R

/** Asks before a choice in progress is left: OK calls [onConfirm], Cancel [onDismiss]. */
@Composable
fun CancelConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) =
    ConfirmDialog(stringResource(R.string.punch_cancel_confirm_title), stringResource(R.string.punch_cancel_confirm_body), onDismiss, onConfirm)
