package infodialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** A game's rules as the server gives them: the title, its text lines; closed by the confirm button. */
@Composable
fun InfoDialog(title: String, contents: List<Any?>, descriptions: List<Any?>, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.confirm)) } },
    title = { Text(title) },
    text = { Column { (contents + descriptions).filterIsInstance<String>().forEach { Text(it) } } },
)
