package email

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

/** The sign-in screen's popup for an account whose email is not confirmed yet (the program's DialogEmailAuthState tells the same). */
@Composable
fun EmailAuthFailDialog(onDismissRequest: () -> Unit) {
    AlertPopup(message = stringResource(R.string.waiting_for_email), onDismissRequest = onDismissRequest)
}
