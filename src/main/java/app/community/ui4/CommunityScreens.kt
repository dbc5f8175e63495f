/*
 * Draws a label over a single-line text field, with an optional save button to its right. The text
 * is held by the caller, and each edit flows back through onTextChange, trimmed to a fixed length.
 */
@file:JvmName("CommunityScreens")

package app.community.ui4

import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A labelled text field with its save button (its compiled restart lambda is checkout.payment.PaymentSubmitLambda). */
@Composable
fun TextInputWithSave(
    modifier: Modifier, label: String, text: String?, hintText: String, isEditing: Boolean, showSave: Boolean,
    onTextChange: (String) -> Unit, onSaveClick: () -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(label)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null text shows as empty. Each edit is cut to its first 30 characters before it
            // reaches the caller, so a 40-character paste arrives as 30. The field accepts edits
            // only while isEditing.
            OutlinedTextField(value = text.orEmpty(), onValueChange = { onTextChange(it.take(30)) }, modifier = Modifier.weight(1f), enabled = isEditing, placeholder = { Text(hintText) }, singleLine = true)
            // Without showSave, the field spans the whole row.
            if (showSave) Button(onClick = onSaveClick, modifier = Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.post_modify_save)) }
        }
    }
}
