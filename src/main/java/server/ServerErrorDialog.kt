package server

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

/** The other version's server error dialog (components.HandleErrorState shows it). */
@Composable
fun ServerErrorDialog(onConfirm: () -> Unit) {
    AlertPopup(message = stringResource(R.string.error_dialog_server), onDismissRequest = onConfirm)
}
