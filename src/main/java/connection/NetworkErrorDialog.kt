package connection

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

/** The other version's network error dialog (components.HandleErrorState shows it). */
@Composable
fun NetworkErrorDialog(onConfirm: () -> Unit) {
    AlertPopup(message = stringResource(R.string.inactive_id_network_error), onDismissRequest = onConfirm)
}
