package app.createdialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The create-community check was refused (ArtistEvent.CreateUnavailable): OK or a dismissal closes it. */
@Composable
fun CreateUnavailableDialog(onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.confirm)) } },
    text = { Text(stringResource(R.string.community_create_unavailable)) },
)
