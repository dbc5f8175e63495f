package alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

/** The other version's dialog for any other error (components.HandleErrorState shows it). */
@Composable
fun ErrorDialog(onConfirm: () -> Unit) {
    AlertPopup(message = stringResource(R.string.toast_unknown_error), onDismissRequest = onConfirm)
}
