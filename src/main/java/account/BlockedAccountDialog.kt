package account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

/** The sign-in screen's suspended account popup (the program's DialogLoginBanID tells the same). */
@Composable
fun BlockedAccountDialog(onDismissRequest: () -> Unit) {
    AlertPopup(message = stringResource(R.string.sub_ban_id), onDismissRequest = onDismissRequest)
}
