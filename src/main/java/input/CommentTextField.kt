/*
 * Lays out a controlled comment field and its send button in one row, with the field weighted to
 * take the width the button leaves. The text changes only when the caller feeds onTextChange's
 * value back as text. The caller's focusRequester lets it move focus into the field.
 */
package input

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/** A comment's input with its send button: text past [maxLength] is cut; nothing is typed or sent unless [enabled]. */
@Composable
fun CommentTextField(
    text: String,
    onTextChange: (String) -> Unit,
    placeholder: String,
    maxLength: Int,
    enabled: Boolean,
    focusRequester: FocusRequester,
    onSendClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Input is cut before it is reported: with maxLength 10, a pasted 15-character string
        // passes only its first 10 characters.
        TextField(
            value = text,
            onValueChange = { onTextChange(it.take(maxLength)) },
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            enabled = enabled,
            label = { Text(placeholder) },
        )
        // Send needs enabled and some non-whitespace text, so "   " keeps the button disabled.
        TextButton(onClick = onSendClick, enabled = enabled && text.isNotBlank()) { Text(stringResource(R.string.send)) }
    }
}
