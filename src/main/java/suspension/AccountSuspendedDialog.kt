package suspension

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import kr.landebex.solroro.R
import popup.AlertPopup

/** The other version's "account suspended" dialog (components.HandleErrorState shows it): until when, in local time. */
@Composable
fun AccountSuspendedDialog(suspendedUntil: Instant, onConfirm: () -> Unit) {
    val until = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm").withZone(ZoneId.systemDefault()).format(suspendedUntil.toJavaInstant())
    AlertPopup(message = stringResource(R.string.error_dialog_account_suspended, until), onDismissRequest = onConfirm)
}
