@file:JvmName("ComposeScreens")

package b00

import androidx.compose.material3.OutlinedTextField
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

/** A search field (its compiled restart lambda is app.ui7.LabelLambda): the query, cut to maxLength, and a clear button. */
@Composable
fun searchBar(
    modifier: Modifier = Modifier, keyword: String, placeholder: String, enabled: Boolean = true, maxLength: Int = Int.MAX_VALUE,
    onKeywordChange: (String) -> Unit, onSearch: () -> Unit,
) {
    // The keyboard's search key searches; the clear mark empties the keyword.
    OutlinedTextField(
        value = keyword, onValueChange = { onKeywordChange(it.take(maxLength)) }, modifier = modifier.fillMaxWidth(), enabled = enabled,
        placeholder = { Text(placeholder) }, singleLine = true,
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search),
        keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = { onSearch() }),
        trailingIcon = { if (keyword.isNotEmpty()) TextButton(onClick = { onKeywordChange("") }) { Text("\u2715") } },
    )
}
