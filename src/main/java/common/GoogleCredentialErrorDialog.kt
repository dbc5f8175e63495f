package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

/** The sign-in screen's popup for a Google sign-in that gave no usable account. */
@Composable
fun GoogleCredentialErrorDialog(onDismissRequest: () -> Unit) {
    AlertPopup(message = stringResource(R.string.google_credential_error), onDismissRequest = onDismissRequest)
}
