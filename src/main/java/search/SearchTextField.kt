/*
 * Draws the app's search input as a Material3 TextField. The field's fill comes from the theme's
 * search-field colour and its indicator line is hidden. The caller owns the text and receives
 * every edit.
 */
package search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A one-line search field: [value] (none shows [placeholder]) goes to [onValueChange] as it is typed. */
@Composable
fun SearchTextField(modifier: Modifier = Modifier, value: String?, placeholder: String, onValueChange: (String) -> Unit) {
    // The colour is read once so the focused and unfocused containers share it, and focusing the
    // field does not change its fill.
    val fill = AppTheme.colors.searchField
    // A null value shows as an empty field, so the placeholder appears. The field keeps no text of
    // its own, so typing shows only after the caller feeds the new value back.
    TextField(
        value = value.orEmpty(),
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = fill, unfocusedContainerColor = fill,
            focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}
