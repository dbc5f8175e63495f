package app.limitdialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The user manages as many communities as allowed (ArtistEvent.CreateLimitReached): OK or a dismissal closes it. */
@Composable
fun CreateLimitDialog(onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.confirm)) } },
    title = { Text(stringResource(R.string.community_create_limit_tit)) },
    text = { Text(stringResource(R.string.community_create_limit_desc)) },
)
