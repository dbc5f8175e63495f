package update

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import kr.landebex.solroro.R
import popup.AlertPopup

/** The other version's "update required" dialog (components.HandleErrorState shows it): its button quits, as the maintenance dialog's. */
@Composable
fun UpdateRequiredDialog(onConfirm: () -> Unit) {
    AlertPopup(
        message = stringResource(R.string.error_dialog_update_required),
        buttonText = stringResource(R.string.version_update),
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        onDismissRequest = onConfirm,
    )
}
