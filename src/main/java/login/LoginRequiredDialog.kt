package login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

/** The other version's "sign in again" dialog (components.HandleErrorState shows it). */
@Composable
fun LoginRequiredDialog(onConfirm: () -> Unit) {
    AlertPopup(message = stringResource(R.string.error_dialog_login_required), onDismissRequest = onConfirm)
}
