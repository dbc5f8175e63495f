@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package app.ui.common2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import kr.landebex.solroro.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The sign-in provider dialog (ModeCallbackLambda's other kind): the provider named, dismissed by its button. */
@Composable
fun AuthProviderDialog(provider: String, onDismiss: () -> Unit) {
    androidx.compose.material3.AlertDialog(onDismissRequest = onDismiss, confirmButton = { TextButton(onClick = onDismiss) { Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.confirm)) } }, text = { Text(provider) })
}

/** A question's answer images (its compiled restart lambda is app.question.SheetContent, kind 0): an empty slot adds, a filled one removes. */
@Composable
fun AnswerImageRow(modifier: Modifier, answerImageUris: List<*>, onAddClick: (Int) -> Unit, onRemoveClick: (Int) -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        answerImageUris.forEachIndexed { index, uri ->
            Box(Modifier.size(64.dp).clickable { if (uri.toString().isEmpty()) onAddClick(index) else onRemoveClick(index) }, contentAlignment = Alignment.Center) {
                if (uri.toString().isEmpty()) Text("+") else AsyncImage(model = uri.toString(), contentDescription = null, modifier = Modifier.size(64.dp))
            }
        }
    }
}
