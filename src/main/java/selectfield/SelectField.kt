/*
 * Shows a bordered, tappable text box that stands in for a picker. The caller opens its own
 * chooser in onClick and passes the choice back as value.
 */
package selectfield

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A field that opens a choice on tap: the value chosen, or the hint while none is. */
@Composable
fun SelectField(value: String?, hint: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Both null and an empty string count as no choice, so either one shows the hint in the muted
    // colour.
    val empty = value.isNullOrEmpty()
    // The !! cannot fail, because empty is false only for a non-null value. clickable sits before
    // padding, so the whole bordered box takes taps.
    Text(if (empty) hint else value!!, modifier.fillMaxWidth().border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(16.dp),
        color = if (empty) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface)
}
