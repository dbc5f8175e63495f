package alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

/** The sign-in screen's popup for an email already signed up with another provider, [authProvider]. */
@Composable
fun AlreadyExistEmailDialog(authProvider: String, onDismissRequest: () -> Unit) {
    AlertPopup(message = stringResource(R.string.sub_already_exist_email, authProvider), onDismissRequest = onDismissRequest)
}
