package shared

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.state5.ProfileDialogContents
import kr.landebex.solroro.R

/** Asks whether to make the free nickname change; OK calls [onConfirm], Cancel or a dismissal [onDismissRequest]. */
@Composable
fun FreeNicknameChangeDialog(onDismissRequest: () -> Unit, onConfirm: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.confirm)) } },
    dismissButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.cancel)) } },
    title = { ProfileDialogContents.changeNicknameTitle() },
    text = { ProfileDialogContents.changeNicknameFreeGuide() },
)
