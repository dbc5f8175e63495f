package project

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The project can no longer be backed (its sale ended); OK calls [onConfirm]. */
@Composable
fun ProjectUnavailableDialog(onConfirm: () -> Unit) = AlertDialog(
    onDismissRequest = onConfirm,
    confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.confirm)) } },
    text = { Text(stringResource(R.string.punch_project_unavailable)) },
)
